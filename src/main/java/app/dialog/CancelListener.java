/*
 * Dismisses a LoadingDialogFragment whenever its dialog is cancelled. It uses a dismiss that
 * allows state loss, so a cancel that arrives after the host has saved its state still closes the
 * fragment.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import checks.Preconditions;

public final class CancelListener implements DialogInterface.OnCancelListener {
    /**
     * Fragment to dismiss. It is set once in the constructor and read on every cancel.
     */
    public final LoadingDialogFragment dialog;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogFragment dialogFragment = this.dialog;
        LoadingDialogFragment.Launcher launcher = LoadingDialogFragment.Companion;
        Preconditions.checkNotNullParameter(dialogFragment, Preconditions.decode("MytQN3QF"));
        dialogFragment.dismissAllowingStateLoss();
    }

    public CancelListener(LoadingDialogFragment loadingDialogFragment) {
        this.dialog = loadingDialogFragment;
    }
}
