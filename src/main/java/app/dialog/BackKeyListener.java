/*
 * Routes a dialog's key events to its BaseDialogFragment, so a back-key release either dismisses
 * and cancels the fragment or is swallowed when the fragment forbids it.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import java.util.Objects;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final BaseDialogFragment dialog;

    public BackKeyListener(BaseDialogFragment baseDialogFragment) {
        this.dialog = baseDialogFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        BaseDialogFragment baseDialogFragment = this.dialog;
        int i2 = BaseDialogFragment.INIT_TRIGGER;
        Objects.requireNonNull(baseDialogFragment);
        // 4 is the back key, 1 a key release
        if (i != 4 || keyEvent.getAction() != 1) {
            return false;
        }
        if (!baseDialogFragment.isBackDismissAllowed()) {
            // Returning true consumes the release, so the dialog stays open.
            return true;
        }
        baseDialogFragment.dismissAllowingStateLoss();
        // onCancel runs after the dismissal and passes the cancel on to any registered
        // DialogCallback.
        baseDialogFragment.onCancel(dialogInterface);
        return true;
    }
}
