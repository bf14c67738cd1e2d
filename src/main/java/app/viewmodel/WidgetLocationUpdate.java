/*
 * Final step of the widget location load, run on the main dispatcher: it posts the saved locations
 * to the LocationListViewModel's locationList, either all of them or all but the first. An empty
 * list instead posts Kotlin's empty list and calls currentLocation on the repository. The fields
 * are fixed at construction and copied unchanged into each instance made by create.
 */
package app.viewmodel;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import android.text.TextUtils;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.lifecycle.MutableLiveData;

import app.base.AppPreferences;
import checks.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.ui.PermissionUtils;
import kotlin.ResultKt;

import com.jaldafen.channel.forecast.live.weather.base.App;

import java.util.List;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.WidgetConfigSelectLocationViewModel$loadLocationList$1$1$1$1", f = "WidgetConfigSelectLocationViewModel.kt", l = {}, m = "invokeSuspend")
public final class WidgetLocationUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<LocationObject> locations;
    public final LocationListViewModel viewModel;
    public final long timestamp;

    public WidgetLocationUpdate(List<LocationObject> locations, LocationListViewModel viewModel, long timestamp, Continuation<? super WidgetLocationUpdate> completion) {
        super(2, (Continuation) completion);
        this.locations = locations;
        this.viewModel = viewModel;
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new WidgetLocationUpdate(this.locations, this.viewModel, this.timestamp, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WidgetLocationUpdate) (Object) this.create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.locations.isEmpty()) {
            this.viewModel.locationList.postValue(EmptyList.INSTANCE);
            // Called only when no location is saved; its return value is not used here.
            this.viewModel.repository.currentLocation();
            return Unit.INSTANCE;
        } else {
            MutableLiveData<List<LocationObject>> locationResults = this.viewModel.locationList;
            List<LocationObject> list = this.locations;
            int index;
            // The first entry is shown only with auto location on, and only if it is resolved or permissions are granted
            firstEntry: {
                if (AppPreferences.instance.isAutoLocation()) {
                    LocationObject locationObject = (LocationObject) CollectionsKt.firstOrNull(this.locations);
                    // TextUtils.isEmpty counts both null and an empty string as empty, so a first
                    // entry missing its name or its country falls through to the permission check.
                    if (!TextUtils.isEmpty(locationObject != null ? locationObject.name : null)) {
                        LocationObject locationObject2 = (LocationObject) CollectionsKt.firstOrNull(this.locations);
                        if (!TextUtils.isEmpty(locationObject2 != null ? locationObject2.country : null)) {
                            index = 0;
                            break firstEntry;
                        }
                    }
                    App.AppCompanion appCompanion = App.companion;
                    App instance = App.instance;
                    Preconditions.checkNotNull(instance);
                    if (!PermissionUtils.hasRequiredPermissions(instance)) {
                        index = 1;
                    } else {
                        index = 0;
                    }
                } else {
                    index = 1;
                }
            }

            // subList is a view backed by the locations list, not a copy. With one location and
            // index 1, subList(1, 1) posts an empty list.
            locationResults.postValue(list.subList(index, this.locations.size()));
            return Unit.INSTANCE;
        }
    }
}
