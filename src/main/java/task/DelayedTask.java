package task;

import androidx.fragment.app.DialogFragment;

/** Closes a dialog a moment after one of its actions ran (StatusDialogFragment's feedback and confirm buttons, mode 3). */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int mode;

    public DelayedTask(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        ((DialogFragment) this.target).dismissAllowingStateLoss();
    }
}
