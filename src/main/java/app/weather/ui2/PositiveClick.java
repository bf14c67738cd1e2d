package app.weather.ui2;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/** OK button of the splash's permission dialog: closes it and runs the given action while the splash is shown. */
public final class PositiveClick implements DialogInterface.OnClickListener {
    public final SplashFragment fragment;
    public final Function0 action;

    public PositiveClick(SplashFragment fragment, Function0 action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.fragment.isAdded()) {
            dialog.dismiss();
            this.action.invoke();
        }
    }
}
