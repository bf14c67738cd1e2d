/*
 * Handles a dialog button by cancelling the dialog, then running a callback if the SplashFragment
 * is still attached.
 */
package app.weather.ui2;

import kotlin.jvm.functions.Function0;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import checks.Preconditions;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public final Function0 callback;
    public final SplashFragment fragment;

    public CancelDialogListener(SplashFragment fragment, Function0 callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Fragment host = this.fragment;
        Function0 action = this.callback;
        Preconditions.checkParameterIsNotNull(host, Preconditions.decode(""));
        Preconditions.checkParameterIsNotNull(action, Preconditions.decode(""));
        dialogInterface.cancel();
        // The callback runs only while the fragment is added to its activity, so a click that
        // arrives after the fragment has gone does nothing beyond cancelling the dialog.
        if (host.isAdded()) {
            action.invoke();
        }
    }
}
