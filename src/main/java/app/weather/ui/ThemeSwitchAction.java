/*
 * Tap handler that opens the info dialog for one BackgroundGroup. It resolves a Context from the
 * card holder it was created for and passes the adapter, the option and that context to
 * NestedCardAdapter.showInfoDialog. It changes no state itself.
 */
package app.weather.ui;

import android.content.Context;

import kotlin.Unit;
import extensions.ContextProvider;
import app.weather.ui2.WeatherBackgroundFragment;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class ThemeSwitchAction extends LambdaBase implements Function0 {
    public final NestedCardAdapter owner;
    public final NestedCardAdapter.CardViewHolder source;
    public final WeatherBackgroundFragment.BackgroundGroup option;

    public ThemeSwitchAction(NestedCardAdapter owner, WeatherBackgroundFragment.BackgroundGroup option, NestedCardAdapter.CardViewHolder source) {
        super(0);
        this.owner = owner;
        this.option = option;
        this.source = source;
    }

    @Override
    public Unit invoke() {
        NestedCardAdapter adapter = this.owner;
        WeatherBackgroundFragment.BackgroundGroup option = this.option;
        // The context is looked up from the holder at tap time; it is not stored when the action
        // is built.
        Context context = ContextProvider.getContext(this.source);
        NestedCardAdapter.showInfoDialog(adapter, option, context);
        return Unit.INSTANCE;
    }
}
