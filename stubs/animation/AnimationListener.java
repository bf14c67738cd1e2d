// Stand-in for the state of Lottie's LottieTask (com.airbnb.lottie, on the class path) that its merged notify lambda reads: the listener (LottieListener).
// The real LottieTask keeps these members private, so the merged case reads them here.
package animation;

import com.airbnb.lottie.LottieListener;

public interface AnimationListener extends LottieListener<Object> {
}
