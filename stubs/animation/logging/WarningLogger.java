// The name the merged Lottie notify lambda uses for Lottie's Logger (com.airbnb.lottie.utils.Logger, on the class path);
// it calls the real one.
package animation.logging;

import com.airbnb.lottie.utils.Logger;

public final class WarningLogger {
    public static void warning(String message, Throwable error) {
        Logger.warning(message, error);
    }
}
