package com.jaldafen.channel.forecast.live.weather.ui.activity;

import kotlin.collections.CollectionsKt;
import android.os.Looper;
import android.text.TextUtils;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.recyclerview.widget.RecyclerView;

import app.base.AppPreferences;
import app.ui.PermissionUtils;
import kotlin.ResultKt;
import checks.Preconditions;

import com.jaldafen.channel.forecast.live.weather.base.App;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.ui.activity.NavigationViewFragment$refreshLocations$1$1", f = "NavigationViewFragment.kt", l = {}, m = "invokeSuspend")
public final class RefreshAdapterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RecyclerView.Adapter adapter;
   public final List<LocationObject> locations;

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The cast assumes a LocationAdapter; RefreshLocationsCoroutine checks that type before
      // launching this.
      MainSettingsFragment.LocationAdapter locationAdapter = (MainSettingsFragment.LocationAdapter) adapter;
      List<LocationObject> list = locations;
      // Index of the first location to show; 1 hides the leading entry
      int start;
      // The first entry is kept (start 0) only when auto location is enabled and either that entry
      // has a non-empty key and name or the app holds location permission. Every other case gives
      // start 1 and hides it. Example: auto on, first entry with a key but an empty name, no
      // permission, gives start 1.
      computeStart: {
         if (AppPreferences.instance.isAutoLocationEnabled()) {
            LocationObject first = CollectionsKt.firstOrNull(locations);
            String absent = null;
            // firstOrNull gives null for an empty list and TextUtils.isEmpty treats null as empty,
            // so an empty list falls through to the permission check.
            if (!TextUtils.isEmpty(first != null ? first.key : null)) {
               LocationObject firstAgain = CollectionsKt.firstOrNull(locations);
               if (!TextUtils.isEmpty(firstAgain != null ? firstAgain.name : absent)) {
                  start = 0;
                  break computeStart;
               }
            }
            App.Companion companion = App.Companion;
            App app = App.instance;
            // App.instance must already be set before this runs, because the permission check
            // needs it.
            Preconditions.checkNotNull(app);
            if (!PermissionUtils.hasLocationPermission(app)) {
               start = 1;
            } else {
               start = 0;
            }
         } else {
            start = 1;
         }
      }
      // min keeps subList in bounds. With 3 locations and start 1 the adapter gets entries 1 and
      // 2; with an empty list, min(1, 0) = 0 gives an empty sublist instead of an
      // IndexOutOfBoundsException. subList is a view over the given list, not a copy.
      locationAdapter.locations = list.subList(Math.min(start, locations.size()), locations.size());
      // Every row is refreshed, since the visible list may have shifted by one entry.
      locationAdapter.notifyDataSetChanged();
      new StringBuilder().append(Preconditions.text(""))
            .append(Preconditions.areEqual(Looper.getMainLooper().getThread(), Thread.currentThread()));
      Preconditions.text("");
      Preconditions.text("");
      return Unit.INSTANCE;
   }

   public RefreshAdapterCoroutine(RecyclerView.Adapter adapter, List<LocationObject> locations,
         Continuation<? super RefreshAdapterCoroutine> completion) {
      super(2, (Continuation) completion);
      this.adapter = adapter;
      this.locations = locations;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new RefreshAdapterCoroutine(adapter, locations, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      RefreshAdapterCoroutine coroutine = (RefreshAdapterCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // It is started with Unit, so throwOnFailure has no failure to rethrow and the body runs
      // straight through.
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
