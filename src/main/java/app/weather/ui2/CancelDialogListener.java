package app.weather.ui2;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import common.Preconditions;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public final ae.a_2 callback;
    public final SplashFragment fragment;

    public CancelDialogListener(SplashFragment fragment, ae.a_2 callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Fragment host = this.fragment;
        ae.a_2 action = this.callback;
        Preconditions.checkParameterIsNotNull(host, Preconditions.decode(""));
        Preconditions.checkParameterIsNotNull(action, Preconditions.decode(""));
        dialogInterface.cancel();
        if (host.isAdded()) {
            action.invoke();
        }
    }
}
