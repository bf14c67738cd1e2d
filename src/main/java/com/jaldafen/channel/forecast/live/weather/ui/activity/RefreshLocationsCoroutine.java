package com.jaldafen.channel.forecast.live.weather.ui.activity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.ui.binding.NavigationViewBinding;
import app.weather.repository.LocationRepositoryImpl;
import kotlin.ResultKt;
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
public final class RefreshLocationsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public RecyclerView.Adapter adapter;
   /**
    * 0 before the first run and 1 while waiting for allLocations; any other value throws
    * IllegalStateException on entry.
    */
   public int label;
   /**
    * Set by create from its first argument; it must be a CoroutineScope, because it is cast and
    * used to launch the follow-up coroutine.
    */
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
         // This is the resume path. adapter and scope were saved in fields before suspending, and
         // result holds either the list or a failure that throwOnFailure rethrows.
         adapter = this.adapter;
         scope = (CoroutineScope) this.scope;
         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         scope = (CoroutineScope) this.scope;
         Preconditions.text("");
         Preconditions.areEqual(Looper.getMainLooper().getThread(), Thread.currentThread());
         Preconditions.text("");
         Preconditions.text("");
         ViewBinding binding = fragment.binding;
         // binding must be non-null, so this has to run while the fragment's view exists.
         Preconditions.checkNotNull(binding);
         adapter = ((NavigationViewBinding) binding).recyclerView.getAdapter();
         // Any other adapter type ends the coroutine without loading anything.
         if (!(adapter instanceof MainSettingsFragment.LocationAdapter)) {
            return Unit.INSTANCE;
         }
         LocationRepositoryImpl repository = fragment.settingsHelper;
         // The fields and label are written before the call so that a resume re-enters at label 1
         // with the adapter and scope intact. If label were set after the call, a resume would
         // repeat the first step.
         this.scope = scope;
         this.adapter = adapter;
         this.label = 1;
         Object locations = repository.allLocations(this);
         // COROUTINE_SUSPENDED means the list will arrive later through a resume of this same
         // object; returning the marker hands control back to the caller.
         if (locations == suspended) {
            return suspended;
         }
         // When allLocations completes without suspending, its value continues down the same path
         // a resumed result would take.
         result = locations;
      }
      // The list is passed on unchanged; hiding the first entry is decided in
      // RefreshAdapterCoroutine.
      List list = (List) result;
      Preconditions.text("");
      Preconditions.areEqual(Looper.getMainLooper().getThread(), Thread.currentThread());
      Preconditions.text("");
      Preconditions.text("");
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      // Hands the loaded locations to the adapter on the dispatcher held by MainDispatcherLoader
      BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new RefreshAdapterCoroutine(adapter, list, null));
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
      // Each invoke creates a fresh instance bound to the given scope and starts it with Unit, so
      // every call performs one load.
      return ((RefreshLocationsCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
