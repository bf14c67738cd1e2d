/*
 * Applies an edited location list to storage. It loads all stored locations, then for each
 * non-empty one either rewrites its type to match its position in updatedLocations or deletes it
 * when its key is absent there; matching is by key. Deleting the location whose key equals the
 * cached name clears the saved location id and cached name, refreshes widgets and posts the
 * current time to updateTime. Every run ends by posting ToggleRunnable.reportInstance after 250
 * ms, and listChanged is raised whenever a type changes or an entry is deleted.
 */
package app.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.lifecycle.MutableLiveData;
import app.base.AppPreferences;
import app.scheduler.WidgetUpdater;
import app.ui.callbacks.ToggleRunnable;
import app.weather.repository.LocationRepository;
import checks.Preconditions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.ResultKt;
import actions.DelayedActionHelper;

/**
 * 更新列表
 */
@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.EditLocationsViewModel$updateLocationList$1", f = "EditLocationsViewModel.kt", l = {35, 57, 60}, m = "invokeSuspend")
public final class UpdateLocationListCoroutine extends SuspendLambda implements Function1<Object, Object> {
    // 1 once the location matching the cached name has been deleted, otherwise 0. It is kept in a
    // field so it survives suspensions.
    public int currentRemoved;
    public final Context context;
    // Iterator saved across suspensions, so a resume continues with the next location instead of
    // restarting the loop.
    public Iterator locationList;
    // 0 on first entry, 1 after allLocations, 2 after updateLocation, 3 after deleteById.
    public int label;
    public final EditLocationsViewModel viewModel;
    // The desired order. Each entry's position decides the type written to the matching stored
    // location.
    public final List<LocationObject> updatedLocations;

    public final Object invokeSuspend(Object result) {
        EditLocationsViewModel viewModel2;
        Iterator it;
        boolean z;
        LocationRepository repository;
        int currentRemoved;
        Object a = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                repository = this.viewModel.repository;
                this.currentRemoved = 0;
                this.label = 1;
                result = repository.allLocations(this);
                if (result == a) {
                    return a;
                }
                // allLocations completed without suspending, so the loop starts right away.
                currentRemoved = 0;
                it = ((List) result).iterator();
                break;
            case 1:
                // Restores the flag saved before suspending.
                currentRemoved = this.currentRemoved;
                ResultKt.throwOnFailure(result);
                it = ((List) result).iterator();
                break;
            case 2:
            // Both resume at the loop. The awaited call's own return value is not used.
            case 3:
                currentRemoved = this.currentRemoved;
                it = this.locationList;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(Preconditions.decode(""));
        }
        while (it.hasNext()) {
            LocationObject location = (LocationObject) it.next();
            // Empty entries are skipped: they are neither updated nor deleted.
            if (!location.isEmpty()) {
                z = false;
                // low is 1 plus the number of entries before the match. For keys [A, B, C] and a
                // stored location B: A misses so low becomes 2, B matches, and the type becomes 3.
                // A would get 2 and C would get 4.
                int low = 1;
                for (LocationObject Location2 : this.updatedLocations) {
                    if (TextUtils.equals(location.key, Location2.key)) {
                        z = true;
                        break;
                    }
                    low++;
                }
                if (z) {
                    // listChanged is raised only when the type differs, but the update below is
                    // written either way.
                    if (location.type != (low + 1)) {
                        this.viewModel.listChanged = true;
                    }
                    location.type = low + 1;
                    repository = this.viewModel.repository;
                    // The iterator and flag are saved before suspending so case 2 can resume the
                    // loop.
                    this.locationList = it;
                    this.currentRemoved = currentRemoved;
                    this.label = 2;
                    // If the update completes without suspending, the loop simply moves on to the
                    // next location.
                    if (repository.updateLocation(location, null, this) == a) {
                        return a;
                    }
                } else {
                    // The location is absent from updatedLocations. Only deleting the cached
                    // location sets the flag.
                    if (TextUtils.equals(location.key, AppPreferences.instance.getCachedName())) {
                        currentRemoved = 1;
                    }
                    viewModel2 = this.viewModel;
                    // Every deletion counts as a list change.
                    viewModel2.listChanged = true;
                    repository = viewModel2.repository;
                    String str = location.key;
                    // The iterator and flag are saved before suspending so case 3 can resume the
                    // loop.
                    this.locationList = it;
                    this.currentRemoved = currentRemoved;
                    this.label = 3;
                    if (repository.deleteById(str, this) == a) {
                        return a;
                    }
                }
            }
        }
        // Reached only when the cached location was deleted during this run.
        if (currentRemoved != 0) {
            AppPreferences appPreferences = AppPreferences.instance;
            appPreferences.setLocationId(null);
            WidgetUpdater.refreshIfDue$default(WidgetUpdater.INSTANCE, context, false, 6);
            appPreferences.setCachedName(Preconditions.decode(""));
            MutableLiveData<Long> mutableLiveData = this.viewModel.updateTime;
            long currentTimeMillis = System.currentTimeMillis();
            // A fresh timestamp gives observers a new value to react to after the cached location
            // is reset.
            mutableLiveData.setValue(new Long(currentTimeMillis));
        }
        // Runs whether or not anything changed.
        DelayedActionHelper.postDelayed(ToggleRunnable.reportInstance, 250);
        return Unit.INSTANCE;
    }

    public UpdateLocationListCoroutine(EditLocationsViewModel viewModel, List<LocationObject> updatedList, Context context, Continuation<? super UpdateLocationListCoroutine> continuation2) {
        super(1, (Continuation) continuation2);
        this.viewModel = viewModel;
        this.updatedLocations = updatedList;
        this.context = context;
    }

    public final Continuation create(Continuation completion) {
        // Copies the constructor arguments only. label, the iterator and the flag start fresh in
        // the new copy.
        return (Continuation) new UpdateLocationListCoroutine(this.viewModel, this.updatedLocations, this.context, completion);
    }

    public final Object invoke(Object obj) {
        // obj is the completion continuation. The copy runs at once with Unit as its first result.
        UpdateLocationListCoroutine updateLocationListCoroutine = (UpdateLocationListCoroutine) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        return updateLocationListCoroutine.invokeSuspend(unit);
    }
}
