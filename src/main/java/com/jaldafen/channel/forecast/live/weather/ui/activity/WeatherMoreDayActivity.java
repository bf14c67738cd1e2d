package com.jaldafen.channel.forecast.live.weather.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ads.EventTracker;
import app.ads.ViewFinder;
import app.base.BaseBindingActivity;
import androidx.viewbinding.ViewBinding;
import actions.DelayedActionHelper;
import app.weather.ui2.ForecastFragment;
import app.ui.binding.FrameOrGroupHolder;
import checks.Preconditions;

import com.jaldafen.channel.forecast.live.weather.R;

public final class WeatherMoreDayActivity extends BaseBindingActivity {
   /**
    * The same key is used both to read the intent extra and to write the fragment argument in
    * initViews.
    */
   public static final String positionKey;
   public static final String typeKey;
   public static final Companion Companion;

   static {
      Preconditions.text("");
      Preconditions.text("");
      positionKey = Preconditions.text("");
      typeKey = Preconditions.text("");
      Companion = new Companion();
   }

   @Override
   public final ViewBinding createBinding() {
      View view = getLayoutInflater().inflate(R.layout.ak, null, false);
      // A missing R.id.jb frame throws NullPointerException naming the resource; a root other than
      // ConstraintLayout fails at the cast.
      FrameLayout layout = (FrameLayout) ViewFinder.findView(view, R.id.jb);
      if (layout == null) {
         String resourceName = view.getResources().getResourceName(R.id.jb);
         throw new NullPointerException(Preconditions.text("").concat(resourceName));
      }
      FrameOrGroupHolder holder = new FrameOrGroupHolder((ConstraintLayout) view, layout);
      Preconditions.text("");
      return holder;
   }

   @Override
   public final void initViews() {
      FragmentManager manager = getSupportFragmentManager();
      Preconditions.checkNotNullExpressionValue(manager, Preconditions.text(""));
      FragmentTransaction transaction = manager.beginTransaction();
      Preconditions.text("");
      Fragment fragment = new ForecastFragment();
      Bundle bundle = new Bundle();
      String positionExtra = positionKey;
      // A missing extra gives 15. For example, an intent with position 3 and no type extra yields
      // arguments position 3 and type 15.
      bundle.putInt(positionExtra, getIntent().getIntExtra(positionExtra, 15));
      String typeExtra = typeKey;
      Intent intent = getIntent();
      // If getIntent() returns null, type also falls back to 15.
      bundle.putInt(typeExtra, intent != null ? intent.getIntExtra(typeExtra, 15) : 15);
      // The arguments are attached before replace, so the fragment already has them when it is
      // added.
      fragment.setArguments(bundle);
      transaction.replace(R.id.jb, fragment);
      transaction.commit();
      EventTracker.logEvent(Preconditions.text(""));
   }

   public static final class Companion {
      public final void startMoreDay(Context context, LocationObject location, CurrentConditionsModel forecast, int index, int type) {
         // Unlike startDetail there is no null check here; context, location and forecast are
         // passed on as given.
         Preconditions.text("");
         Preconditions.text("");
         DelayedActionHelper.runWhenReady(context, Preconditions.text(""),
               new OpenMoreDayLambda(context, location, forecast, index, type));
      }
   }
}
