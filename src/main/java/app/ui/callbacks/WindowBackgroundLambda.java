package app.ui.callbacks;

import android.view.Window;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;

import app.ui.ThemeState;

public final class WindowBackgroundLambda extends be.g_2 implements ae.l_2 {
    public final MainActivity activity;

    @Override
    public Object invoke(Object obj) {
        Window window = this.activity.getWindow();
        ThemeState themeState = ThemeState.instance;
        int drawable = ThemeState.getThemeDrawableRes();
        window.setBackgroundDrawableResource(drawable);
        return sd.l_2.a;
    }

    public WindowBackgroundLambda(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
