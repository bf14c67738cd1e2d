/*
 * Coroutine body, written as a resumable state machine, that loads every stored location from the
 * fragment's repository and passes the list to an UpdateLocationAdapterCoroutine launched on the
 * main dispatcher. On the first pass it reads the adapter from the view binding and stops early
 * unless that adapter is a LocationAdapter. It then saves scope and adapter, sets the resume label
 * to 1 and calls the suspending repository query. If the query suspends, a later call resumes at
 * label 1, restores the saved fields and takes the list from its argument.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import checks.Preconditions;
import app.ui.binding.NavigationViewBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.viewbinding.ViewBinding;
import app.weather.repository.LocationRepositoryImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.ui.activity.NavigationViewFragment$observer$2$1$1", f = "NavigationViewFragment.kt", l = 583, m = "invokeSuspend")
public final class LocationListUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Adapter and scope live in fields so they survive the suspension point; position is the
     * resume label, 0 on first entry and 1 after the repository call.
     */
    public RecyclerView.Adapter adapter;
    public int position;
    public Object scope;
    public final MainSettingsFragment fragment;

    public LocationListUpdateCoroutine(MainSettingsFragment fragment, Continuation<? super LocationListUpdateCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LocationListUpdateCoroutine coroutine = new LocationListUpdateCoroutine(this.fragment, (Continuation) continuation);
        // Each run gets a fresh instance holding the given scope, so its label and saved fields
        // start clean.
        coroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationListUpdateCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int position = this.position;
        RecyclerView.Adapter adapter;
        CoroutineScope scope;
        if (position != 0) {
            if (position != 1) {
                // Any label other than 0 or 1 means the state machine was resumed out of order.
                throw new IllegalStateException(Preconditions.text(""));
            }
            adapter = this.adapter;
            scope = (CoroutineScope) this.scope;
            // Rethrows here if the repository call finished with an exception.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            scope = (CoroutineScope) this.scope;
            ViewBinding binding = this.fragment.binding;
            Preconditions.requireNonNull(binding);
            adapter = ((NavigationViewBinding) binding).recyclerView.getAdapter();
            // A null adapter also fails this check, so nothing is loaded.
            if (!(adapter instanceof MainSettingsFragment.LocationAdapter)) {
                return Unit.INSTANCE;
            }
            LocationRepositoryImpl repository = this.fragment.locationRepository;
            this.scope = scope;
            this.adapter = adapter;
            this.position = 1;
            Object locations = repository.allLocations(this);
            // COROUTINE_SUSPENDED means the query will resume this object later; any other value
            // is the finished list and falls through.
            if (locations == suspended) {
                return suspended;
            }
            result = locations;
        }
        List list = (List) result;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new UpdateLocationAdapterCoroutine(adapter, list, null));
        return Unit.INSTANCE;
    }
}
