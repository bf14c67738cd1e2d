/*
 * A zero-argument callback that holds an adapter, a background group and a card holder. When
 * invoked, it gets a context from the holder, passes all three to NestedCardAdapter.showInfoDialog
 * to open that group's dialog, and returns Unit.
 */
package app.weather.ui;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import extensions.ContextProvider;
import kotlin.Unit;
import app.weather.ui2.WeatherBackgroundFragment;

public final class InfoDialogAction extends LambdaBase implements Function0 {

   public final NestedCardAdapter adapter;
   public final WeatherBackgroundFragment.BackgroundGroup item;
   public final NestedCardAdapter.CardViewHolder holder;

   public InfoDialogAction(NestedCardAdapter adapter, WeatherBackgroundFragment.BackgroundGroup item, NestedCardAdapter.CardViewHolder holder) {
      super(0);
      this.adapter = adapter;
      this.item = item;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      NestedCardAdapter.showInfoDialog(this.adapter, this.item, ContextProvider.contextOf(this.holder));
      return Unit.INSTANCE;
   }
}
