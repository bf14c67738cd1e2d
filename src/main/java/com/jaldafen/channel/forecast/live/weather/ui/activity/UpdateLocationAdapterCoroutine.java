/*
 * Coroutine body, launched on the main dispatcher by LocationListUpdateCoroutine, that puts a
 * loaded location list into a LocationAdapter and notifies it. It picks a start index of 0 or 1
 * and gives the adapter the sublist from that index, so entry 0 is hidden when the start is 1. It
 * has no suspension points and finishes in a single pass.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import kotlin.collections.CollectionsKt;
import android.text.TextUtils;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import checks.Preconditions;
import com.jaldafen.channel.forecast.live.weather.base.App;
import kotlinx.coroutines.CoroutineScope;
import app.ui.PermissionUtils;
import app.base.AppPreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.ui.activity.NavigationViewFragment$observer$2$1$1$1", f = "NavigationViewFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdateLocationAdapterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Must be a MainSettingsFragment.LocationAdapter; LocationListUpdateCoroutine checks this
    // before launching.
    public final RecyclerView.Adapter adapter;
    public final List<LocationObject> locations;

    public UpdateLocationAdapterCoroutine(RecyclerView.Adapter adapter, List<LocationObject> locations, Continuation<? super UpdateLocationAdapterCoroutine> completion) {
        super(2, (Continuation) completion);
        this.adapter = adapter;
        this.locations = locations;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateLocationAdapterCoroutine(this.adapter, this.locations, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateLocationAdapterCoroutine coroutine = (UpdateLocationAdapterCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MainSettingsFragment.LocationAdapter locationAdapter = (MainSettingsFragment.LocationAdapter) this.adapter;
        List<LocationObject> list = this.locations;
        // Start at the first entry only when the current location can be shown
        int start;
        // With current location disabled, start is 1 and the first entry is always dropped.
        if (AppPreferences.instance.isCurrentLocationEnabled()) {
            LocationObject first = CollectionsKt.firstOrNull(this.locations);
            String none = null;
            // When the first entry has both a non-empty state and a non-empty city, start is 0 and
            // the whole list is shown. firstOrNull lets an empty list fall through to the
            // permission check instead of throwing.
            if (!TextUtils.isEmpty(first != null ? first.state : null)) {
                LocationObject first2 = CollectionsKt.firstOrNull(this.locations);
                if (!TextUtils.isEmpty(first2 != null ? first2.city : none)) {
                    start = 0;
                    locationAdapter.locations = list.subList(start, this.locations.size());
                    locationAdapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
            }
            App.Companion companion = App.companion;
            App app = App.instance;
            Preconditions.requireNonNull(app);
            // Without the required permissions start is 1, otherwise 0. For example, a list of 3
            // whose first entry lacks a city becomes 2 entries without permission and stays at 3
            // with it.
            if (!PermissionUtils.hasRequiredPermissions(app)) {
                start = 1;
            } else {
                start = 0;
            }
        } else {
            start = 1;
        }
        // With an empty list and start 1, subList throws because the start would exceed the size,
        // so that path assumes at least one entry.
        locationAdapter.locations = list.subList(start, this.locations.size());
        locationAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
