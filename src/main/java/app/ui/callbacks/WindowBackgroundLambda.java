/*
 * Sets a MainActivity's window background to the drawable resource that ThemeState currently
 * reports, ignoring the argument it receives. DrawerEventLambda wraps it in a CallbackObserver on
 * ThemeState.themeLiveData, so it runs on each theme value.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import android.view.Window;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;

import app.ui.ThemeState;

public final class WindowBackgroundLambda extends LambdaBase implements Function1 {
    public final MainActivity activity;

    @Override
    public Object invoke(Object obj) {
        Window window = this.activity.getWindow();
        ThemeState themeState = ThemeState.instance;
        // The drawable is looked up at call time rather than kept from construction, so each call
        // follows the current theme state.
        int drawable = ThemeState.getThemeDrawableRes();
        window.setBackgroundDrawableResource(drawable);
        return Unit.INSTANCE;
    }

    public WindowBackgroundLambda(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
