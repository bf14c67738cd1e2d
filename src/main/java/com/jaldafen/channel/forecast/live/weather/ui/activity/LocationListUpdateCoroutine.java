package com.jaldafen.channel.forecast.live.weather.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import checks.Preconditions;
import app.ui.binding.NavigationViewBinding;
import ie.CoroutineScope;
import ie.Dispatchers;
import ie.e_2;
import ke.MainDispatcherLoader;
import le.DefaultScheduler;
import n2.ViewBinding;
import app.weather.repository.LocationRepositoryImpl;
import results.ResultHelper;
import kotlin.Unit;
import coroutine.context.Continuation;
import vd.CoroutineSingletons;
import wd.DebugMetadata;
import wd.SuspendLambda;

import java.util.List;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.ui.activity.NavigationViewFragment$observer$2$1$1", f = "NavigationViewFragment.kt", l = 583, m = "invokeSuspend")
public final class LocationListUpdateCoroutine extends SuspendLambda implements Function2 {
    public RecyclerView.Adapter adapter;
    public int position;
    public Object scope;
    public final NavigationViewFragment fragment;

    public LocationListUpdateCoroutine(NavigationViewFragment fragment, Continuation<? super LocationListUpdateCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LocationListUpdateCoroutine coroutine = new LocationListUpdateCoroutine(this.fragment, (Continuation) continuation);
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
                throw new IllegalStateException(Preconditions.text(""));
            }
            adapter = this.adapter;
            scope = (CoroutineScope) this.scope;
            ResultHelper.throwOnFailure(result);
        } else {
            ResultHelper.throwOnFailure(result);
            scope = (CoroutineScope) this.scope;
            ViewBinding binding = this.fragment.binding;
            Preconditions.requireNonNull(binding);
            adapter = ((NavigationViewBinding) binding).recyclerView.getAdapter();
            if (!(adapter instanceof NavigationViewFragment.LocationAdapter)) {
                return Unit.INSTANCE;
            }
            LocationRepositoryImpl repository = this.fragment.locationRepository;
            this.scope = scope;
            this.adapter = adapter;
            this.position = 1;
            Object locations = repository.allLocations(this);
            if (locations == suspended) {
                return suspended;
            }
            result = locations;
        }
        List list = (List) result;
        DefaultScheduler dispatcher = Dispatchers.Default;
        e_2.c(scope, MainDispatcherLoader.dispatcher, new UpdateLocationAdapterCoroutine(adapter, list, null), 2);
        return Unit.INSTANCE;
    }
}
