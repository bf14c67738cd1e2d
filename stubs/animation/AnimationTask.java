// Stand-in for the state of Lottie's LottieTask (com.airbnb.lottie, on the class path) that its merged notify lambda reads: the task: its result and its success and failure listeners.
// The real LottieTask keeps these members private, so the merged case reads them here.
package animation;

import java.util.LinkedHashSet;
import java.util.Set;

public class AnimationTask {
    public volatile AnimationResult result;
    public final Set<AnimationListener> successListeners = new LinkedHashSet<>();
    public final Set<AnimationListener> failureListeners = new LinkedHashSet<>();
}
