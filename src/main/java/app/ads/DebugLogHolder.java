/*
 * Holds a single Companion whose log passes a decoded constant to write, which decodes another
 * constant and uses neither msg argument.
 */
package app.ads;

import checks.Preconditions;

public final class DebugLogHolder {
    public static final DebugLogHolder.Companion instance = new DebugLogHolder.Companion();

    public static final class Companion {
        public final void log(String msg) {
            write(Preconditions.decode("Cyxe"));
        }

        public final void write(String msg) {
            Preconditions.decode("MyJe");
        }
    }
}
