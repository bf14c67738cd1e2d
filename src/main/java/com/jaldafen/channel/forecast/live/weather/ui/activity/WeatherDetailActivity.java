package com.jaldafen.channel.forecast.live.weather.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.adconfig.AdDisplayManager;
import app.ads.EventTracker;
import app.ads.ViewFinder;
import app.base.BaseBindingActivity;
import androidx.viewbinding.ViewBinding;
import actions.DelayedActionHelper;
import app.weather.ui2.DailyDetailFragment2;
import app.ui.binding.SwitchViewLayoutHolder;
import checks.Preconditions;

import com.jaldafen.channel.forecast.live.weather.R;

public final class WeatherDetailActivity extends BaseBindingActivity {
   public static final Companion Companion;

   static {
      Preconditions.text("");
      Preconditions.text("");
      Preconditions.text("");
      Companion = new Companion();
   }

   @Override
   public final ViewBinding createBinding() {
      View view = getLayoutInflater().inflate(R.layout.aj, null, false);
      // The layout needs a FrameLayout with id R.id.jb and a ConstraintLayout root. A missing
      // frame throws NullPointerException naming the resource, and a different root type fails
      // with ClassCastException at the cast.
      FrameLayout layout = (FrameLayout) ViewFinder.findView(view, R.id.jb);
      if (layout == null) {
         String resourceName = view.getResources().getResourceName(R.id.jb);
         throw new NullPointerException(Preconditions.text("").concat(resourceName));
      }
      SwitchViewLayoutHolder holder = new SwitchViewLayoutHolder((ConstraintLayout) view, layout, 1);
      Preconditions.text("");
      return holder;
   }

   @Override
   public final void initViews() {
      // The ad attempt is made before the fragment transaction starts.
      AdDisplayManager.INSTANCE.maybeShowAd(this, Preconditions.text(""));
      FragmentManager manager = getSupportFragmentManager();
      Preconditions.checkNotNullExpressionValue(manager, Preconditions.text(""));
      FragmentTransaction transaction = manager.beginTransaction();
      Preconditions.text("");
      // replace leaves only the new fragment in the frame; commit schedules the change rather than
      // running it at once.
      transaction.replace(R.id.jb, new DailyDetailFragment2());
      transaction.commit();
      EventTracker.logEvent(Preconditions.text(""));
   }

   public static final class Companion {
      public final void startDetail(Context context, LocationObject location, ForecastsDailyModel forecast, Integer index) {
         // A null context, forecast or index skips the launch without any error; location may
         // still be null and is stored as is.
         if (context != null && forecast != null && index != null) {
            DelayedActionHelper.runWhenReady(context, Preconditions.text(""),
                  new OpenDetailLambda(context, location, forecast, index));
         }
      }
   }
}
