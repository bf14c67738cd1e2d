/*
 * Loads the saved locations and publishes the list to show. loadLocationList launches a coroutine
 * that reads every saved location and may switch auto location on. It then decides whether the
 * first entry is included before setting locations. Exceptions go to LoadLocationErrorHandler,
 * which only prints them.
 */
package app.viewmodel;

import kotlin.collections.CollectionsKt;
import android.text.TextUtils;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.lifecycle.MutableLiveData;

import app.base.AppPreferences;
import app.base.BaseViewModel;
import kotlin.ResultKt;
import app.ui.PermissionUtils;
import checks.Preconditions;
import app.weather.repository.LocationRepository;
import app.weather.repository.WeatherApiService;
import com.jaldafen.channel.forecast.live.weather.base.App;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class MainViewModel extends BaseViewModel {

    public final LocationRepository locationRepository;
    public final WeatherApiService weatherApiService;

    /**
     * Set with the list to show, which leaves out the first saved entry when i stays 1.
     */
    public final MutableLiveData<List<LocationObject>> locations;

    public MainViewModel(LocationRepository locationRepository, WeatherApiService weatherApiService) {
        this.locationRepository = locationRepository;
        this.weatherApiService = weatherApiService;
        this.locations = new MutableLiveData<>();
    }

    public final void loadLocationList() {
        @DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.MainViewModel$loadLocationList$1", f = "MainViewModel.kt", l = {87}, m = "invokeSuspend")
        final class LoadLocationListCoroutine extends SuspendLambda implements Function1<Object, Object> {
            public int state;

            @Override
            public final Object invokeSuspend(Object result) {
                Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Start index into the list: 1 drops the first entry, 0 keeps it.
                int i = 1;
                switch (this.state) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        long currentTimeMillis = System.currentTimeMillis();
                        LocationRepository locationRepository = MainViewModel.this.locationRepository;
                        // Set before the call so that a suspended read resumes in case 1.
                        this.state = 1;
                        result = locationRepository.allLocations(this);
                        if (result == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        break;
                    default:
                        throw new IllegalStateException(Preconditions.text(""));
                }
                List<LocationObject> locationList = (List<LocationObject>) result;
                // With exactly one saved location and the required permissions granted, auto
                // location is switched on before the display decision reads that setting.
                if (locationList.size() == 1) {
                    App.Companion companion = App.companion;
                    App app = App.instance;
                    Preconditions.checkNotNull(app);
                    if (PermissionUtils.hasRequiredPermissions(app)) {
                        AppPreferences preferences = AppPreferences.instance;
                        if (!preferences.isAutoLocation()) {
                            preferences.setAutoLocation(true);
                        }
                    }
                }
                MutableLiveData<List<LocationObject>> tVar = MainViewModel.this.locations;
                // The first entry is shown only with auto location on, and only when it has
                // coordinates or the location permission is granted
                if (AppPreferences.instance.isAutoLocation()) {
                    if (!locationList.isEmpty()) {
                        LocationObject first = (LocationObject) CollectionsKt.firstOrNull(locationList);
                        // TextUtils.isEmpty treats null and "" alike, so a missing name or country
                        // falls through to the permission check.
                        if (!TextUtils.isEmpty(first != null ? first.name : null)) {
                            LocationObject first2 = (LocationObject) CollectionsKt.firstOrNull(locationList);
                            if (!TextUtils.isEmpty(first2 != null ? first2.country : null)) {
                                i = 0;
                                // setValue, unlike postValue, changes the value at once, and
                                // LiveData requires it to be called on the main thread.
                                tVar.setValue(locationList.subList(i, locationList.size()));
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    App.Companion companion2 = App.companion;
                    App app2 = App.instance;
                    Preconditions.checkNotNull(app2);
                    // Without a name and country, the first entry is kept only when the required
                    // permissions are granted.
                    if (PermissionUtils.hasRequiredPermissions(app2)) {
                        i = 0;
                    }
                }
                // subList needs i to be no greater than the size, and it returns a view backed by
                // locationList, not a copy.
                tVar.setValue(locationList.subList(i, locationList.size()));
                return Unit.INSTANCE;
            }

            LoadLocationListCoroutine(Continuation<? super LoadLocationListCoroutine> completion) {
                super(1, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadLocationListCoroutine((Continuation) completion);
            }

            @Override
            public final Object invoke(Object obj) {
                return ((LoadLocationListCoroutine) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Invoking either one runs a fresh copy made by create.
        launch(new LoadLocationListCoroutine(null), new LoadLocationErrorHandler(null));

    }
}
