package com.jaldafen.channel.forecast.live.weather.ui.activity;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBinding;
import app.ui.binding.NavigationViewBinding;
import app.weather.repository.LocationRepositoryImpl;
import result.ResultHelper;
import checks.Preconditions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.ui.activity.NavigationViewFragment$refreshLocations$1", f = "NavigationViewFragment.kt", l = 764, m = "invokeSuspend")
public final class RefreshLocationsCoroutine extends SuspendLambda implements Function2 {
   public RecyclerView.Adapter adapter;
   public int label;
   public Object scope;
   public final MainSettingsFragment fragment;

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      RecyclerView.Adapter adapter;
      CoroutineScope scope;
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(Preconditions.text(""));
         }
         adapter = this.adapter;
         scope = (CoroutineScope) this.scope;
         ResultHelper.throwOnFailure(result);
      } else {
         ResultHelper.throwOnFailure(result);
         scope = (CoroutineScope) this.scope;
         Preconditions.text("");
         Preconditions.areEqual(Looper.getMainLooper().getThread(), Thread.currentThread());
         Preconditions.text("");
         Preconditions.text("");
         ViewBinding binding = fragment.binding;
         Preconditions.checkNotNull(binding);
         adapter = ((NavigationViewBinding) binding).recyclerView.getAdapter();
         if (!(adapter instanceof MainSettingsFragment.LocationAdapter)) {
            return Unit.INSTANCE;
         }
         LocationRepositoryImpl repository = fragment.settingsHelper;
         this.scope = scope;
         this.adapter = adapter;
         this.label = 1;
         Object locations = repository.allLocations(this);
         if (locations == suspended) {
            return suspended;
         }
         result = locations;
      }
      List list = (List) result;
      Preconditions.text("");
      Preconditions.areEqual(Looper.getMainLooper().getThread(), Thread.currentThread());
      Preconditions.text("");
      Preconditions.text("");
      le.c_2 defaultDispatcher = ie.j0_2.a;
      // Hands the loaded locations to the adapter on the dispatcher held by ke.k_2
      ie.e_2.c(scope, ke.k_2.a, new RefreshAdapterCoroutine(adapter, list, null), 2);
      return Unit.INSTANCE;
   }

   public RefreshLocationsCoroutine(MainSettingsFragment fragment, Continuation<? super RefreshLocationsCoroutine> completion) {
      super(2, (Continuation) completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      RefreshLocationsCoroutine coroutine = new RefreshLocationsCoroutine(fragment, (Continuation) completion);
      coroutine.scope = value;
      return (Continuation<Unit>) (Continuation) coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RefreshLocationsCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
