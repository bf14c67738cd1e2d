/*
 * Tracks the data version number of an AqiViewHolder. Every value is stored, but nothing else
 * happens before the holder has started. After start, a changed version resets the last refresh
 * time to 0 and clears the pending flag, and every call, changed or not, updates the views and
 * schedules an update.
 */
package app.weather.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import checks.Preconditions;

public final class IndexChangeListener extends LambdaBase implements Function1 {
   public final AqiViewHolder owner;

   @Override
   public final Object invoke(Object value) {
      Integer newVersion = (Integer)value;
      int previousVersion = this.owner.dataVersion;
      Preconditions.checkExpression(newVersion, Preconditions.decode("Ljc="));
      this.owner.dataVersion = newVersion.intValue();
      if(this.owner.started) {
         // Comparing against the value read before the assignment is what detects a real change.
         if(previousVersion != newVersion.intValue()) {
            this.owner.lastRefreshTime = 0L;
            this.owner.refreshPending = false;
         }

         this.owner.updateViews();
         this.owner.scheduleUpdate();
      }

      return Unit.INSTANCE;
   }

   public IndexChangeListener(AqiViewHolder owner) {
      super(1);
      this.owner = owner;
   }
}
