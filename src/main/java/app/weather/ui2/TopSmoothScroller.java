package app.weather.ui2;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class TopSmoothScroller extends LinearSmoothScroller {
   public TopSmoothScroller(Context context) {
      super(context);
   }

   // Snap the target item to the start
   @Override
   public final int getVerticalSnapPreference() {
      return -1;
   }
}
