package app.base;

import ae.l_2;

import android.view.ViewGroup;

import be.g_2;

import com.jaldafen.channel.forecast.live.weather.view.StatusBarView;

import x5.q_2;

public final class StatusBarMarginSetter extends g_2 implements l_2 {
    public final StatusBarView statusBarView;

    @Override
    public final Object invoke(Object obj) {
        Integer intValue = (Integer) obj;
        StatusBarView statusBarView = this.statusBarView;
        q_2.e(statusBarView, q_2.j(""));
        android.view.ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        if (layoutParams == null) {
            throw new NullPointerException(q_2.j(""));
        }
        android.view.ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams;
        AppState appState = AppState.instance;
        layoutParams2.topMargin = AppState.statusBarMargin;
        statusBarView.setLayoutParams(layoutParams2);
        return sd.l_2.a;
    }

    public StatusBarMarginSetter(StatusBarView statusBarView) {
        super(1);
        this.statusBarView = statusBarView;
    }
}
