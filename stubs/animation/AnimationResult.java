// Stand-in for the state of Lottie's LottieTask (com.airbnb.lottie, on the class path) that its merged notify lambda reads: the result (LottieResult: value or exception).
// The real LottieTask keeps these members private, so the merged case reads them here.
package animation;

public final class AnimationResult {
    public final Object value;
    public final Throwable exception;

    public AnimationResult(Object value, Throwable exception) {
        this.value = value;
        this.exception = exception;
    }
}
