package com.jaldafen.channel.forecast.live.weather.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.ads.ViewFinder;
import app.base.BaseBindingActivity;
import androidx.viewbinding.ViewBinding;
import app.weather.ui2.ToolbarPageFragment;
import app.ui.binding.ConstraintViewSwitchHolder;
import checks.Preconditions;

import com.jaldafen.channel.forecast.live.weather.R;

public final class WebActivity extends BaseBindingActivity {
   static {
      Preconditions.text("");
   }

   @Override
   public final ViewBinding createBinding() {
      View view = getLayoutInflater().inflate(R.layout.al, null, false);
      FrameLayout layout = (FrameLayout) ViewFinder.findView(view, R.id.jb);
      // A missing frame fails at once with a NullPointerException naming the resource id, instead
      // of failing later during the transaction.
      if (layout == null) {
         String resourceName = view.getResources().getResourceName(R.id.jb);
         throw new NullPointerException(Preconditions.text("").concat(resourceName));
      }
      ConstraintViewSwitchHolder holder = new ConstraintViewSwitchHolder((ConstraintLayout) view, layout, 1);
      Preconditions.text("");
      return holder;
   }

   @Override
   public final void initViews() {
      FragmentManager manager = getSupportFragmentManager();
      Preconditions.checkNotNullExpressionValue(manager, Preconditions.text(""));
      FragmentTransaction transaction = manager.beginTransaction();
      Preconditions.text("");
      // replace leaves only this fragment in the frame; this screen logs no event and makes no ad
      // attempt.
      transaction.replace(R.id.jb, new ToolbarPageFragment());
      transaction.commit();
   }
}
