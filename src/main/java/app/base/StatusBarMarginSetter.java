/*
 * Callback that places a status bar view below the status bar by setting its top margin.
 * BaseFragment wraps it in an observer of AppState's margin LiveData, so each emission runs
 * invoke.
 */
package app.base;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;

import lambdas.LambdaBase;

import com.jaldafen.channel.forecast.live.weather.view.StatusBarView;

import checks.Preconditions;

public final class StatusBarMarginSetter extends LambdaBase implements Function1 {
    public final StatusBarView statusBarView;

    @Override
    public final Object invoke(Object obj) {
        Integer intValue = (Integer) obj;
        StatusBarView statusBarView = this.statusBarView;
        Preconditions.e(statusBarView, Preconditions.j(""));
        android.view.ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        // A view that has no layout params yet, for example one not yet attached to a parent,
        // makes this throw rather than set the margin.
        if (layoutParams == null) {
            throw new NullPointerException(Preconditions.j(""));
        }
        // The cast assumes that the parent's layout params support margins.
        android.view.ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams;
        AppState appState = AppState.instance;
        // The margin is taken from AppState.statusBarMargin, and setLayoutParams then applies it
        // to the view.
        layoutParams2.topMargin = AppState.statusBarMargin;
        statusBarView.setLayoutParams(layoutParams2);
        return Unit.INSTANCE;
    }

    public StatusBarMarginSetter(StatusBarView statusBarView) {
        super(1);
        this.statusBarView = statusBarView;
    }
}
