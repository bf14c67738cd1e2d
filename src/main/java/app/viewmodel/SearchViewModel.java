/*
 * View model behind city search that holds three LiveData streams: topCities, searchResults, and
 * searchStatus, which is a pair of a success flag and a location key. addTopCity launches a
 * coroutine that saves a chosen GeoPositionModel as a LocationObject unless one with the same key
 * already exists. The outcome reaches searchStatus directly, through AddTopCityInsertCallback
 * after the repository update, or as a failure through AddTopCityErrorHandler. The job field holds
 * a coroutine Job that cancelJob can cancel and release.
 */
package app.viewmodel;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.collections.CollectionsKt;
import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.location.GeoPositionInfoModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;
import androidx.arch.cx.weather.data.model.location.MetricAndImperialModel;
import androidx.arch.cx.weather.data.model.location.MetricOrImperialModel;
import androidx.arch.cx.weather.data.model.location.RegionCountryModel;
import androidx.arch.cx.weather.data.model.location.TimeZoneModel;

import androidx.lifecycle.MutableLiveData;
import app.base.BaseViewModel;
import kotlinx.coroutines.Job;
import app.weather.repository.LocationRepository;
import app.weather.repository.WeatherApiService;

import java.util.List;
import java.util.TimeZone;

public final class SearchViewModel extends BaseViewModel {
    /**
     * Job that cancelJob cancels; null when none is held or after cancellation.
     */
    public Job job;
    public final LocationRepository locationRepository;
    /**
     * Remote service used by the search and top-city coroutines. locationRepository, by contrast,
     * is the store that addTopCity reads and writes.
     */
    public final WeatherApiService geoRepository;
    public final MutableLiveData<List<GeoPositionModel>> topCities;
    public final MutableLiveData<List<GeoPositionModel>> searchResults;
    /**
     * The first value is true when a city was saved or already present, paired with that
     * location's key, and false after an addTopCity failure.
     */
    public final MutableLiveData<kotlin.Pair<Boolean, String>> searchStatus;

    public SearchViewModel(LocationRepository locationRepository2, WeatherApiService geoRepository2) {
        this.locationRepository = locationRepository2;
        this.geoRepository = geoRepository2;
        this.topCities = new MutableLiveData<>();
        this.searchResults = new MutableLiveData<>();
        this.searchStatus = new MutableLiveData<>();
    }

    /**
     * Cancels and clears job only when it is active, not cancelled and not completed; in any other
     * state the reference is kept. The field is reread before each check, and any exception is
     * printed instead of thrown.
     */
    public final void cancelJob() {
        try {
            Job currentJob = this.job;
            if (currentJob != null && currentJob.isActive()) {
                Job activeJob = this.job;
                if (activeJob != null && !activeJob.isCancelled()) {
                    Job runningJob = this.job;
                    if (runningJob != null && !runningJob.isCompleted()) {
                        Job jobToCancel = this.job;
                        if (jobToCancel != null) {
                            jobToCancel.cancel(null);
                        }
                        this.job = null;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void addTopCity(GeoPositionModel geoPositionModel) {
        // The first lambda does the save; the second is passed to launch as its error handler.
        launch(new AddTopCityCoroutine(this, geoPositionModel, null), new AddTopCityErrorHandler(this, null));
    }

    @DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.SearchViewModel$addTopCity$2", f = "SearchViewModel.kt", l = {}, m = "invokeSuspend")
    public final class AddTopCityErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
        public Object error;
        public final SearchViewModel this$0;

        public AddTopCityErrorHandler(SearchViewModel searchViewModel, Continuation<? super AddTopCityErrorHandler> continuation) {
            super(2, (Continuation) continuation);
            this.this$0 = searchViewModel;
        }

        @Override
        public final Continuation<kotlin.Unit> create(Object error, Continuation<?> continuation) {
            AddTopCityErrorHandler handler = new AddTopCityErrorHandler(this.this$0, (Continuation) continuation);
            handler.error = error;
            return (Continuation) handler;
        }

        @Override
        public final Object invoke(Object error, Object continuation) {
            return ((AddTopCityErrorHandler) (Object) create((Throwable) error, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            Throwable th = (Throwable) this.error;
            this.this$0.searchStatus.postValue(new kotlin.Pair<>(Boolean.FALSE, ""));
            th.printStackTrace();
            return Unit.INSTANCE;
        }
    }

    @DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.SearchViewModel$addTopCity$1", f = "SearchViewModel.kt", l = {141, 145, 159}, m = "invokeSuspend")
    private final class AddTopCityCoroutine extends SuspendLambda implements Function1<Object, Object> {
        public final GeoPositionModel $location;
        // Resume points: 0 before findLocation, 1 after it, 2 after allLocations, 3 after
        // updateLocation, where the work is done and only Unit is returned.
        public int label;
        public final SearchViewModel this$0;

        public AddTopCityCoroutine(SearchViewModel searchViewModel, GeoPositionModel geoPositionModel, Continuation<? super AddTopCityCoroutine> continuation) {
            super(1, (Continuation) continuation);
            this.this$0 = searchViewModel;
            this.$location = geoPositionModel;
        }

        @Override
        public final Continuation<kotlin.Unit> create(Continuation<?> continuation) {
            return (Continuation) new AddTopCityCoroutine(this.this$0, this.$location, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object continuation) {
            return ((AddTopCityCoroutine) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        // Runs the steps in order: look up by key, then read all locations, then write. Each
        // suspending call stores the next label first, so the coroutine resumes at the right step.
        @Override
        public final Object invokeSuspend(Object result) {
            Object locations;
            String timeZoneId;
            Number latitude;
            Number longitude;
            float elevationValue;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            if (i == 0) {
                ResultKt.throwOnFailure(result);
                LocationRepository repository = this.this$0.locationRepository;
                String searchKey = this.$location.key;
                // A null key is replaced by an empty string, so findLocation never receives null.
                if (searchKey == null) {
                    searchKey = "";
                }
                this.label = 1;
                result = repository.findLocation(searchKey, this);
                if (result == suspended) {
                    return suspended;
                }
            } else if (i == 1) {
                ResultKt.throwOnFailure(result);
            } else if (i == 2) {
                ResultKt.throwOnFailure(result);
            } else if (i == 3) {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            } else {
                throw new IllegalStateException(Preconditions.decode(""));
            }
            // Labels 0 and 1 both arrive here holding findLocation's result. Label 2 holds the
            // allLocations list and skips the existence check.
            if (i == 2) {
                locations = result;
            } else {
                // The city is already saved: report its key instead of adding it again
                LocationObject existing = (LocationObject) result;
                if (existing != null) {
                    this.this$0.searchStatus.postValue(new kotlin.Pair<>(Boolean.TRUE, existing.key));
                    return Unit.INSTANCE;
                }
                LocationRepository repository = this.this$0.locationRepository;
                this.label = 2;
                // allLocations is fetched only when the city is new, to learn the type of the last
                // stored location.
                locations = repository.allLocations(this);
                if (locations == suspended) {
                    return suspended;
                }
            }
            // The new entry's type is the last stored entry's type plus one, e.g. 4 when the list
            // ends with type 3. CollectionsKt.last throws NoSuchElementException on an empty list.
            int lastType = ((LocationObject) CollectionsKt.last((List) locations)).type;
            Object empty = LocationObject.EMPTY;
            String key = this.$location.key;
            if (key == null) {
                key = "";
            }
            GeoPositionInfoModel geoPositionInfoModel = this.$location.geoPosition;
            if (geoPositionInfoModel != null) {
                // A missing geoPosition yields Integer 0, so the text is "0", while a present one
                // gives Double text such as "48.85".
                latitude = Double.valueOf(geoPositionInfoModel.latitude);
            } else {
                latitude = Integer.valueOf(0);
            }
            String latitudeText = String.valueOf(latitude);
            GeoPositionInfoModel geoPositionInfoModel2 = this.$location.geoPosition;
            if (geoPositionInfoModel2 != null) {
                longitude = Double.valueOf(geoPositionInfoModel2.longitude);
            } else {
                longitude = Integer.valueOf(0);
            }
            String longitudeText = String.valueOf(longitude);
            String locationKey = this.$location.key;
            if (locationKey == null) {
                locationKey = "";
            }
            String name = this.$location.localizedName;
            String localizedName = name == null ? "" : name;
            String countryName = "";
            RegionCountryModel regionCountryModel = this.$location.country;
            if (regionCountryModel != null) {
                String country = regionCountryModel.localizedName;
                if (country != null) {
                    countryName = country;
                }
            }
            GeoPositionInfoModel geoPositionInfoModel3 = this.$location.geoPosition;
            MetricAndImperialModel elevation;
            MetricOrImperialModel metric;
            // Elevation falls back to 0.0f when geoPosition, its elevation or its metric value is
            // absent; only the metric value is stored.
            if (geoPositionInfoModel3 != null && (elevation = geoPositionInfoModel3.elevation) != null && (metric = elevation.metric) != null) {
                elevationValue = metric.value;
            } else {
                elevationValue = 0.0f;
            }
            TimeZoneModel timeZoneModel = this.$location.timeZone;
            // Without a time zone name, the device's default zone ID is stored instead.
            if (timeZoneModel == null || (timeZoneId = timeZoneModel.name) == null) {
                timeZoneId = TimeZone.getDefault().getID();
            }
            // key and locationKey both come from the model's key. currentTimeMillis is read twice,
            // so the two timestamps can differ by a millisecond.
            LocationObject locationObject = new LocationObject(key, latitudeText, longitudeText, locationKey, localizedName, countryName, elevationValue, timeZoneId, lastType + 1, System.currentTimeMillis(), System.currentTimeMillis());
            LocationRepository repository = this.this$0.locationRepository;
            // The callback passed to updateLocation posts success with the new object's key when
            // it is invoked.
            AddTopCityInsertCallback insertCallback = new AddTopCityInsertCallback(this.this$0, locationObject);
            this.label = 3;
            if (repository.updateLocation(locationObject, insertCallback, this) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        }
    }
}
