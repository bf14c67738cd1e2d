/*
 * Turns an integer result code from the settings screen into feedback. The codes 1, 2 and 3 each
 * show their own toast string and log a tracking event, while null or any other value gives no
 * toast and no event.
 */
package app.weather.ui2;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import com.jaldafen.channel.forecast.live.weather.R;

import app.ads.EventTracker;
import toast.ToastUtils;

public final class ShowToastOnResultAction extends LambdaBase implements Function1 {
    public final SettingsFragment fragment;

    @Override
    public final Object invoke(final Object o) {
        final Integer n = (Integer)o;
        // Each test checks for null first because comparing a null Integer with an int would unbox
        // it and throw NullPointerException.
        if (n == null || n != 1) {
            if (n == null || n != 2) {
                if (n == null || n != 3) {
                    if (n != null) {
                        n.intValue();
                    }
                }
                else {
                    // Code 3 shows its toast and then logs its event.
                    ToastUtils.makeText(this.fragment.getActivity(), R.string.tg).show();
                    EventTracker.logEvent(Preconditions.decode(""));
                }
            }
            else {
                // Code 2 shows its toast and then logs its event.
                ToastUtils.makeText(this.fragment.getActivity(), R.string.p9).show();
                EventTracker.logEvent(Preconditions.decode(""));
            }
        }
        else {
            // Code 1 shows its toast and then logs its event.
            ToastUtils.makeText(this.fragment.getActivity(), R.string.ti).show();
            EventTracker.logEvent(Preconditions.decode(""));
        }
        return Unit.INSTANCE;
    }

    public ShowToastOnResultAction(final SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
