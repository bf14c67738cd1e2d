/*
 * Handles key events on a StatusDialogFragment's dialog. Releasing the back key either finishes
 * the hosting activity or dismisses and cancels the fragment. Which path runs depends on the
 * fragment's dismiss-only check, and every other key event is left to the dialog's own handling.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import checks.Preconditions;

public final class BackKeyListener2 implements DialogInterface.OnKeyListener {
    public final StatusDialogFragment fragment;

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i10, KeyEvent keyEvent) {
        StatusDialogFragment statusDialogFragment = this.fragment;
        StatusDialogFragment.Companion companion = StatusDialogFragment.Companion;
        Preconditions.checkNotNullParameter(statusDialogFragment, Preconditions.text("MytQN3QF"));
        // back key released
        if (i10 != 4 || keyEvent.getAction() != 1) {
            // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP. Key-down events and all other
            // keys return false, so the dialog still processes them.
            return false;
        }
        // In dismiss-only mode the whole activity is finished rather than just the dialog. A
        // detached fragment has no activity, so then nothing closes, but the event is still
        // consumed.
        if (StatusDialogFragment.isDismissOnlyMode(statusDialogFragment)) {
            Activity activity = statusDialogFragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        } else {
            // The fragment is dismissed first, then onCancel is forwarded by hand, because
            // returning true below keeps the dialog from cancelling itself.
            statusDialogFragment.dismissAllowingStateLoss();
            statusDialogFragment.onCancel(dialogInterface);
        }
        return true;
    }

    public BackKeyListener2(StatusDialogFragment statusDialogFragment) {
        this.fragment = statusDialogFragment;
    }
}
