/*
 * Puts the forecast fragment into its loading state, showing the loading view and making the
 * content view invisible while keeping its space, then runs the supplied callback.
 */
package app.weather.ui2;

import android.view.View;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import app.ui.binding.LoadStateBinding;

public final class ViewSwitchAction extends LambdaBase implements Function0 {
    public final ForecastFragment fragment;
    public final Function0<Unit> onComplete;

    public ViewSwitchAction(ForecastFragment f, Function0<Unit> onDone) {
        super(0);
        this.fragment = f;
        this.onComplete = onDone;
    }

    @Override
    public final Object invoke() {
        View loadingView = ((LoadStateBinding) fragment.binding).loadingView;
        Preconditions.checkNotNullExpressionValue(loadingView, "");
        loadingView.setVisibility(View.VISIBLE);
        View contentView = ((LoadStateBinding) fragment.binding).contentView;
        Preconditions.checkNotNullExpressionValue(contentView, "");
        contentView.setVisibility(View.INVISIBLE);
        // The callback runs after the views have switched, so whatever it starts begins with the
        // loading view already on screen.
        onComplete.invoke();
        return Unit.INSTANCE;
    }
}
