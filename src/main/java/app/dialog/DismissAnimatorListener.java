/*
 * When an animation ends, runs the loading dialog's onConfirm action if one is set, then dismisses
 * the dialog; start, repeat and cancel are ignored, though Animator.cancel also leads to
 * onAnimationEnd.
 */
package app.dialog;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAnimatorListener implements Animator.AnimatorListener {
    public final LoadingDialogFragment dialog;

    public DismissAnimatorListener(LoadingDialogFragment loadingDialogFragment) {
        this.dialog = loadingDialogFragment;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Function0<Unit> function0 = this.dialog.onConfirm;
        if (function0 != null) {
            function0.invoke();
        }
        // dismissAllowingStateLoss lets this run even after the host has saved its state.
        this.dialog.dismissAllowingStateLoss();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
