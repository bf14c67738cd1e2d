package com.jaldafen.channel.forecast.live.weather.ui.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import checks.Preconditions;

public final class DrawerListener implements DrawerLayout.DrawerListener {
   public final MainActivity activityRef;

   @Override
   public final void onDrawerClosed(View drawerView) {
      Preconditions.checkNotNullParameter(drawerView, Preconditions.text(""));
      // The field is read again on every callback, so a fragment swapped in later gets the next
      // change; a null field skips the update.
      Fragment fragment = activityRef.backPressCallback;
      if (fragment != null) {
         fragment.setUserVisibleHint(false);
      }
   }

   @Override
   public final void onDrawerOpened(View drawerView) {
      Preconditions.checkNotNullParameter(drawerView, Preconditions.text(""));
      Fragment fragment = activityRef.backPressCallback;
      if (fragment != null) {
         fragment.setUserVisibleHint(true);
      }
   }

   public DrawerListener(MainActivity activity) {
      activityRef = activity;
   }

   @Override
   public final void onDrawerStateChanged(int newState) {
   }

   @Override
   public final void onDrawerSlide(View drawerView, float slideOffset) {
      Preconditions.checkNotNullParameter(drawerView, Preconditions.text(""));
   }
}
