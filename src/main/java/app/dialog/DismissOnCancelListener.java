/*
 * Cancel listener that dismisses the owning StatusDialogFragment whenever its dialog is cancelled.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import checks.Preconditions;

public final class DismissOnCancelListener implements DialogInterface.OnCancelListener {
    public final StatusDialogFragment fragment;

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        DialogFragment dialogFragment = this.fragment;
        StatusDialogFragment.Companion companion = StatusDialogFragment.Companion;
        Preconditions.checkNotNullParameter(dialogFragment, Preconditions.text("MytQN3QF"));
        // The state-loss variant is used so that a cancel arriving after the host saved its
        // instance state does not throw IllegalStateException.
        dialogFragment.dismissAllowingStateLoss();
    }

    public DismissOnCancelListener(StatusDialogFragment statusDialogFragment) {
        this.fragment = statusDialogFragment;
    }
}
