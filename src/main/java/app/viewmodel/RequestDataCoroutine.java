/*
 * Refreshes the weather screen held by a WeatherViewModel as a chain of suspendable steps.
 * RequestDataCoroutine switches to the main dispatcher and runs LocationUpdateCoroutine there.
 * That coroutine settles coordinates from the device or from the service, saves changed
 * coordinates and place details through the repository, and, once place details are saved,
 * publishes the location. It then launches up to six child coroutines in its own scope, each
 * sending one request keyed by the location's state field and publishing the result to a LiveData
 * only if that key is still current. The current, hourly and daily children count successes and
 * failures in the view model and call one shared ResetLoadingFlagAction, which ends refreshing
 * once the two counters add up to at least three.
 */
package app.viewmodel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import android.location.Location;
import checks.Preconditions;
import android.os.Parcelable;
import android.text.TextUtils;
import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.location.GeoPositionInfoModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;
import androidx.arch.cx.weather.data.model.location.MetricAndImperialModel;
import androidx.arch.cx.weather.data.model.location.MetricOrImperialModel;
import androidx.arch.cx.weather.data.model.location.RegionCountryModel;
import androidx.arch.cx.weather.data.model.location.TimeZoneModel;
import androidx.arch.cx.weather.data.model.minute.MinuteCastPremModel;
import androidx.lifecycle.MutableLiveData;
import app.weather2.Resource;
import app.location.LocationProvider;
import app.weather.repository.LocationRepository;
import app.weather.repository.WeatherApiService;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Outer one-argument suspend lambda: its only job is to run LocationUpdateCoroutine on the main
 * dispatcher and return Unit once that work, including every child it launches, has finished.
 */
@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.WeatherViewModel$requestData$1", f = "WeatherViewModel.kt", l = {188}, m = "invokeSuspend")
public final class RequestDataCoroutine extends SuspendLambda implements Function1<Object, Object> {
    // Set to the wall-clock time just before the withContext call, so the value is held across the
    // suspension.
    public long savedTimeMillis;
    // Resume label of the state machine: 0 means not started, 1 means resumed after withContext;
    // any other value is rejected.
    public int state;
    // Captured arguments; create copies them into every fresh instance, so repeated invocations
    // never share a label.
    public final WeatherViewModel viewModel;
    public final long requestTime;
    public final boolean refresh;

    // Builds a fresh instance via create and runs it from label 0 with Unit as the resume value,
    // so an already-used instance is never re-entered.
    @Override
    public final Object invoke(Object obj) {
        return ((RequestDataCoroutine) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    // Returns COROUTINE_SUSPENDED while the inner work is still running; the continuation later
    // calls back in with label 1 to finish.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Dispatch on the saved label: 0 starts the work, 1 resumes after withContext, anything
        // else throws.
        int i = this.state;
        if (i != 0) {
            if (i == 1) {
                // Rethrows a failure delivered from the inner coroutine, so exceptions from
                // location or weather work propagate to whoever awaits this lambda.
                ResultKt.throwOnFailure(obj);
            } else {
                // Only labels 0 and 1 are ever stored, so reaching this branch means the instance
                // was resumed out of order.
                throw new IllegalStateException(Preconditions.decode(""));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            WeatherViewModel weatherViewModel = this.viewModel;
            long time = this.requestTime;
            boolean refreshRequested = this.refresh;
            long currentTimeMillis = System.currentTimeMillis();
            // The main dispatcher is needed because the inner work calls LiveData.setValue, which
            // must run on the main thread.
            CoroutineDispatcher dispatcher = Dispatchers.getMain();
            // Passing a null continuation makes this a template instance; withContext calls create
            // on it with the new scope before running it.
            LocationUpdateCoroutine locationUpdateCoroutine = new LocationUpdateCoroutine(weatherViewModel, time, refreshRequested, null);
            // Time and label are stored before the call so that, if it suspends, resumption lands
            // in branch 1 with the saved time intact.
            this.savedTimeMillis = currentTimeMillis;
            this.state = 1;
            // withContext waits for the block and for every child launched in its scope, so this
            // point is passed only after all six async requests complete.
            if (BuildersKt.withContext(dispatcher, locationUpdateCoroutine, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        System.currentTimeMillis();
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        // Reached after label 1 or when withContext finished without suspending; the coroutine's
        // result is Unit.
        return Unit.INSTANCE;
    }

    // The continuation is the caller's, so completion of this lambda resumes the caller.
    public RequestDataCoroutine(WeatherViewModel weatherViewModel, long requestTime, boolean refresh, Continuation<? super RequestDataCoroutine> continuation) {
        // Arity 1 tells the lambda base class this suspend function takes no arguments besides its
        // continuation.
        super(1, (Continuation) continuation);
        this.viewModel = weatherViewModel;
        this.requestTime = requestTime;
        this.refresh = refresh;
    }

    // Returns a new instance with the same captured values and label 0; invoke always runs the
    // copy, never this template.
    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RequestDataCoroutine(this.viewModel, this.requestTime, this.refresh, (Continuation) continuation);
    }

    // Main location-then-weather routine run on the main dispatcher. Its labels are 1 after
    // requestLocation, 2 after getCurrentGeoPosition, 3 after saving coordinates, 4 after the
    // coordinate lookup, 5 after saving place details.
    @DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.WeatherViewModel$requestData$1$time$1$1", f = "WeatherViewModel.kt", l = {202, 204, 222, 242, 264}, m = "invokeSuspend")
    public static final class LocationUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        // Holds either the device Location (label 2) or the resolved GeoPositionModel (label 3)
        // across a suspension; it is set to null before labels 4 and 5, where nothing needs
        // restoring.
        public Parcelable currentLocation;
        public int state;
        // Scope passed in by withContext through create; it is needed at the end to launch the
        // child requests, so it is saved before every suspension and restored on every resume.
        public Object coroutineScope;
        public final WeatherViewModel viewModel;
        public final long requestTime;
        public final boolean refresh;

        // The labeled blocks let each resume branch jump into the middle of the routine: label 5
        // skips to publishing, 4 to the null check of the looked-up model, 3 to the timestamp, 2
        // to the missing-position check, 1 to handling the device location.
        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.state;
            CoroutineScope coroutineScope;
            requestsReady:
            {
                locationSaved:
                {
                    GeoPositionModel geoPositionModel;
                    geoInfoFetched:
                    {
                        Object geoResult;
                        coordinatesChecked:
                        {
                            coordinatesSaved:
                            {
                                Location deviceLocation;
                                locationResolved:
                                {
                                    Object ipGeoResult;
                                    Object locationResult;
                                    // Each resume branch restores the locals saved before its
                                    // suspension, rethrows any delivered failure, then breaks to
                                    // the matching point in the flow.
                                    if (i != 0) {
                                        if (i != 1) {
                                            if (i != 2) {
                                                if (i != 3) {
                                                    if (i != 4) {
                                                        if (i != 5) {
                                                            // Only labels 0 to 5 are ever stored.
                                                            throw new IllegalStateException(Preconditions.decode(""));
                                                        }
                                                        // Label 5: place details were saved, so only
                                                        // publishing and launching the requests remain.
                                                        coroutineScope = (CoroutineScope) this.coroutineScope;
                                                        ResultKt.throwOnFailure(obj);
                                                        break locationSaved;
                                                    }
                                                    coroutineScope = (CoroutineScope) this.coroutineScope;
                                                    ResultKt.throwOnFailure(obj);
                                                    // Label 4: the coordinate lookup returned; its data
                                                    // may be null, which the check after the block
                                                    // handles.
                                                    geoResult = obj;
                                                    geoPositionModel = (GeoPositionModel) ((Resource) geoResult).data;
                                                    break geoInfoFetched;
                                                }
                                                // Label 3: coordinates were saved; the model saved
                                                // before suspending is restored because the
                                                // place-detail step may reuse it instead of looking
                                                // it up again.
                                                geoPositionModel = (GeoPositionModel) this.currentLocation;
                                                coroutineScope = (CoroutineScope) this.coroutineScope;
                                                ResultKt.throwOnFailure(obj);
                                                break coordinatesSaved;
                                            }
                                            // Label 2: the service lookup returned; deviceLocation
                                            // is restored, and since that branch only runs when
                                            // the device gave nothing, it is null here.
                                            deviceLocation = (Location) this.currentLocation;
                                            coroutineScope = (CoroutineScope) this.coroutineScope;
                                            ResultKt.throwOnFailure(obj);
                                            ipGeoResult = obj;
                                            geoPositionModel = (GeoPositionModel) ((Resource) ipGeoResult).data;
                                            break locationResolved;
                                        }
                                        // Label 1: the device request returned; its value is cast
                                        // to Location below, and null is a valid result.
                                        coroutineScope = (CoroutineScope) this.coroutineScope;
                                        ResultKt.throwOnFailure(obj);
                                        locationResult = obj;
                                    } else {
                                        ResultKt.throwOnFailure(obj);
                                        // First entry: the scope comes from the field that create
                                        // filled.
                                        coroutineScope = (CoroutineScope) this.coroutineScope;
                                        // The device location is only requested when coordinates are missing or older than 30 seconds
                                        if (!this.viewModel.getLocation().isEmpty() || !TextUtils.isEmpty(this.viewModel.getLocation().name)
                                                && !TextUtils.isEmpty(this.viewModel.getLocation().country)
                                                && System.currentTimeMillis() - this.viewModel.lastUpdateTime <= 30000L) {
                                            // Skipping leaves geoPositionModel null and jumps past
                                            // the coordinate comparison and the lastUpdateTime
                                            // stamp straight to the place-detail checks. This path
                                            // is taken whenever getLocation().isEmpty() returns
                                            // false, or when name and country are both set and
                                            // lastUpdateTime is at most 30000 ms old, for example
                                            // 29000 ms but not 31000 ms.
                                            geoPositionModel = null;
                                            break coordinatesChecked;
                                        }
                                        // Scope and label are stored before the call so a
                                        // suspended request resumes in branch 1.
                                        LocationProvider locationProvider = LocationProvider.instance;
                                        this.coroutineScope = coroutineScope;
                                        this.state = 1;
                                        locationResult = locationProvider.requestLocation(false, this);
                                        if (locationResult == coroutineSingletons) {
                                            return coroutineSingletons;
                                        }
                                    }
                                    deviceLocation = (Location) locationResult;
                                    // A device position wins; in that case no service lookup is
                                    // made and geoPositionModel stays null.
                                    if (deviceLocation != null) {
                                        geoPositionModel = null;
                                    } else {
                                        // Without a device location the position is resolved by the service
                                        WeatherApiService weatherApiService = this.viewModel.locationRepository;
                                        this.coroutineScope = coroutineScope;
                                        // deviceLocation is null on this path, but it is still
                                        // saved so branch 2 can restore it uniformly.
                                        this.currentLocation = deviceLocation;
                                        this.state = 2;
                                        // Any Resource is accepted; only its data field is read,
                                        // so a failed response simply yields a null model.
                                        ipGeoResult = weatherApiService.getCurrentGeoPosition(this);
                                        if (ipGeoResult == coroutineSingletons) {
                                            return coroutineSingletons;
                                        }
                                        geoPositionModel = (GeoPositionModel) ((Resource) ipGeoResult).data;
                                    }
                                }
                                // With neither a device position nor a geoPosition from the
                                // service there are no coordinates, so the routine stops before
                                // any save or request.
                                if (deviceLocation == null && (geoPositionModel != null ? geoPositionModel.geoPosition : null) == null) {
                                    WeatherViewModel failedViewModel = this.viewModel;
                                    failedViewModel.isRefreshing = false;
                                    // Value 1 in pageHumidity marks this no-position outcome; 2
                                    // and 3 mark the other failure paths and 0 the finished state.
                                    failedViewModel.pageHumidity.setValue(new Integer(1));
                                    return Unit.INSTANCE;
                                }
                                // The location counts as changed when the stored coordinates differ from the resolved ones
                                String storedLatitude = this.viewModel.getLocation().name;
                                // The location's name field is compared with the new latitude as
                                // text. A Double renders as, for example, 51.5, so a stored "51.5"
                                // matches but "51.50" counts as a change.
                                Number latitude;
                                if (deviceLocation != null) {
                                    // Device coordinates take precedence over the service model's,
                                    // the same order every later block repeats.
                                    latitude = new Double(deviceLocation.getLatitude());
                                } else {
                                    GeoPositionInfoModel geoPositionInfoModel;
                                    if (geoPositionModel != null && (geoPositionInfoModel = geoPositionModel.geoPosition) != null) {
                                        latitude = new Double(geoPositionInfoModel.latitude);
                                    } else {
                                        // Integer 0 renders as "0", unlike Double 0.0 which
                                        // renders as "0.0"; this case is unreachable after the
                                        // check above because one of the two sources is present.
                                        latitude = new Integer(0);
                                    }
                                }
                                // Only when the latitude text matches is the longitude compared;
                                // any mismatch sets isLoaded, which later forces the coordinates
                                // to be saved and place details to be fetched.
                                if (TextUtils.equals(storedLatitude, String.valueOf(latitude))) {
                                    String storedLongitude = this.viewModel.getLocation().country;
                                    Number longitude;
                                    if (deviceLocation != null) {
                                        longitude = new Double(deviceLocation.getLongitude());
                                    } else {
                                        GeoPositionInfoModel geoPositionInfoModel;
                                        if (geoPositionModel != null && (geoPositionInfoModel = geoPositionModel.geoPosition) != null) {
                                            longitude = new Double(geoPositionInfoModel.longitude);
                                        } else {
                                            longitude = new Integer(0);
                                        }
                                    }
                                    // The longitude is compared against the country field the same
                                    // way; for example, a stored "-0.12" against -0.1278 is a
                                    // mismatch.
                                    if (!TextUtils.equals(storedLongitude, String.valueOf(longitude))) {
                                        this.viewModel.isLoaded = true;
                                    }
                                } else {
                                    // A latitude mismatch is already enough, so the longitude is
                                    // not checked.
                                    this.viewModel.isLoaded = true;
                                }
                                WeatherViewModel weatherViewModel = this.viewModel;
                                // isLoaded may already be true from an earlier run that did not
                                // reset it, in which case the coordinates are rewritten even when
                                // unchanged.
                                if (weatherViewModel.isLoaded) {
                                    LocationObject latitudeTarget = weatherViewModel.getLocation();
                                    Number newLatitude;
                                    if (deviceLocation != null) {
                                        newLatitude = new Double(deviceLocation.getLatitude());
                                    } else {
                                        GeoPositionInfoModel geoPositionInfoModel;
                                        if (geoPositionModel != null && (geoPositionInfoModel = geoPositionModel.geoPosition) != null) {
                                            newLatitude = new Double(geoPositionInfoModel.latitude);
                                        } else {
                                            newLatitude = new Integer(0);
                                        }
                                    }
                                    // The new coordinates are written back as the same text form
                                    // used in the comparison, so an unchanged position compares
                                    // equal on the next run.
                                    String latitudeText = String.valueOf(newLatitude);
                                    Preconditions.decode("");
                                    // The location object is changed in place before being saved,
                                    // so any holder of the same object sees the new coordinates at
                                    // once.
                                    latitudeTarget.name = latitudeText;
                                    LocationObject longitudeTarget = this.viewModel.getLocation();
                                    Number newLongitude;
                                    if (deviceLocation != null) {
                                        newLongitude = new Double(deviceLocation.getLongitude());
                                    } else {
                                        GeoPositionInfoModel geoPositionInfoModel;
                                        if (geoPositionModel != null && (geoPositionInfoModel = geoPositionModel.geoPosition) != null) {
                                            newLongitude = new Double(geoPositionInfoModel.longitude);
                                        } else {
                                            newLongitude = new Integer(0);
                                        }
                                    }
                                    String longitudeText = String.valueOf(newLongitude);
                                    Preconditions.decode("");
                                    // The longitude text goes into the country field, mirroring
                                    // the comparison above.
                                    longitudeTarget.country = longitudeText;
                                    WeatherViewModel savingViewModel = this.viewModel;
                                    LocationRepository locationRepository = savingViewModel.repository;
                                    LocationObject savedLocation = savingViewModel.getLocation();
                                    this.coroutineScope = coroutineScope;
                                    // The service model is saved so that label 3 can restore it
                                    // and the place-detail step can reuse it.
                                    this.currentLocation = geoPositionModel;
                                    this.state = 3;
                                    // Resumes at label 3 if the save suspends; either way control
                                    // continues at the timestamp.
                                    if (locationRepository.updateLocation(savedLocation, null, this) == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                }
                            }
                            // The stamp is set after a fresh position was resolved, whether or not
                            // it changed; the skip path at the top jumps past it.
                            this.viewModel.lastUpdateTime = System.currentTimeMillis();
                        }
                        // Place details are looked up only for the current location when it moved or has no key yet
                        if (!this.viewModel.getLocation().isEmpty()) {
                            // When getLocation().isEmpty() is false, place details are not fetched
                            // here and the routine goes straight to launching the requests.
                            break requestsReady;
                        }
                        WeatherViewModel checkedViewModel = this.viewModel;
                        // An unchanged position with a non-empty state key also keeps the stored
                        // place details; a moved position or an empty key continues to the lookup.
                        if (!checkedViewModel.isLoaded && !TextUtils.isEmpty(checkedViewModel.getLocation().state)) {
                            break requestsReady;
                        }
                        // A model already returned by getCurrentGeoPosition is reused; only the
                        // device and skip paths, which leave it null, need a second lookup.
                        if (geoPositionModel == null) {
                            WeatherViewModel lookupViewModel = this.viewModel;
                            WeatherApiService weatherApiService = lookupViewModel.locationRepository;
                            // The coordinates are parsed back from the name and country fields;
                            // Double.parseDouble throws NumberFormatException if either text is
                            // not a number.
                            double parseDouble = Double.parseDouble(lookupViewModel.getLocation().name);
                            double parseDouble2 = Double.parseDouble(this.viewModel.getLocation().country);
                            this.coroutineScope = coroutineScope;
                            this.currentLocation = null;
                            this.state = 4;
                            // Resumes at label 4; only the Resource's data is used, so a failed
                            // response produces a null model.
                            geoResult = weatherApiService.getCurrentConditionsByCoordinates(parseDouble, parseDouble2, this);
                            if (geoResult == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            geoPositionModel = (GeoPositionModel) ((Resource) geoResult).data;
                        }
                    }
                    // Reached when neither lookup produced place details; the routine stops before
                    // saving or requesting weather.
                    if (geoPositionModel == null) {
                        WeatherViewModel failedViewModel = this.viewModel;
                        failedViewModel.isRefreshing = false;
                        // Value 2 marks a failed place-detail lookup, distinct from the
                        // missing-position value 1.
                        failedViewModel.pageHumidity.setValue(new Integer(2));
                        return Unit.INSTANCE;
                    }
                    LocationObject location = this.viewModel.getLocation();
                    GeoPositionInfoModel geoPositionInfoModel = geoPositionModel.geoPosition;
                    MetricAndImperialModel metricAndImperialModel;
                    MetricOrImperialModel metricOrImperialModel;
                    // Each field takes the model's value when present and otherwise keeps the
                    // stored value; elevation uses the metric value.
                    location.elevation = (geoPositionInfoModel == null || (metricAndImperialModel = geoPositionInfoModel.elevation) == null || (metricOrImperialModel = metricAndImperialModel.metric) == null) ? this.viewModel.getLocation().elevation : metricOrImperialModel.value;
                    LocationObject location2 = this.viewModel.getLocation();
                    String name = geoPositionModel.localizedName;
                    if (name == null) {
                        name = this.viewModel.getLocation().city;
                    }
                    // Throws if both the model value and the stored fallback are null, so a
                    // location with no stored city needs a name from the model.
                    Intrinsics.checkNotNullExpressionValue(name, Preconditions.decode(""));
                    location2.city = name;
                    LocationObject location3 = this.viewModel.getLocation();
                    RegionCountryModel regionCountryModel = geoPositionModel.country;
                    String countryName;
                    if (regionCountryModel == null || (countryName = regionCountryModel.localizedName) == null) {
                        countryName = this.viewModel.getLocation().postalCode;
                    }
                    // The country's localized name is kept in the postalCode field, falling back
                    // to the stored value.
                    Intrinsics.checkNotNullExpressionValue(countryName, Preconditions.decode(""));
                    location3.postalCode = countryName;
                    LocationObject location4 = this.viewModel.getLocation();
                    String key = geoPositionModel.key;
                    if (key == null) {
                        key = this.viewModel.getLocation().state;
                    }
                    // The model's key becomes the state field, which is the key every child
                    // request uses and checks.
                    Intrinsics.checkNotNullExpressionValue(key, Preconditions.decode(""));
                    location4.state = key;
                    LocationObject location5 = this.viewModel.getLocation();
                    TimeZoneModel timeZoneModel = geoPositionModel.timeZone;
                    String timeZoneName;
                    if (timeZoneModel == null || (timeZoneName = timeZoneModel.name) == null) {
                        timeZoneName = this.viewModel.getLocation().timeZone;
                    }
                    // Time zone falls back to the stored value the same way.
                    Intrinsics.checkNotNullExpressionValue(timeZoneName, Preconditions.decode(""));
                    location5.timeZone = timeZoneName;
                    WeatherViewModel savingViewModel = this.viewModel;
                    LocationRepository locationRepository2 = savingViewModel.repository;
                    LocationObject location6 = savingViewModel.getLocation();
                    this.coroutineScope = coroutineScope;
                    this.currentLocation = null;
                    this.state = 5;
                    // Resumes at label 5 if the save suspends; the model is not needed afterwards,
                    // so currentLocation was cleared.
                    if (locationRepository2.updateLocation(location6, null, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // The saved location is published only on the place-detail path; the two skip
                // branches go straight to the requests.
                WeatherViewModel publishingViewModel = this.viewModel;
                publishingViewModel.pageLocation.setValue(publishingViewModel.getLocation());
                // Clearing the flag means the next run saves coordinates only if they differ
                // again.
                this.viewModel.isLoaded = false;
            }
            // One instance is shared by the current, hourly and daily requests so its counter
            // check sees all three results.
            ResetLoadingFlagAction resetLoadingFlagAction = new ResetLoadingFlagAction(this.viewModel);
            // The key is read once here; each child compares it with the live state field when its
            // result arrives and drops the result if the location has changed meanwhile.
            String locationKey = this.viewModel.getLocation().state;
            // This request runs only when getLocation().isEmpty() is false, the same case in which
            // the place-detail step was skipped.
            if (!this.viewModel.getLocation().isEmpty()) {
                // All children are started in the withContext scope, so the outer coroutine
                // resumes only after every one of them has completed.
                BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationInfoCoroutine(this.viewModel, locationKey, null));
            }
            // These three pass the shared reset action and update the success and failure
            // counters.
            BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CurrentWeatherCoroutine(this.viewModel, locationKey, this.refresh, resetLoadingFlagAction, null));
            BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HourlyForecastCoroutine(this.viewModel, locationKey, this.refresh, resetLoadingFlagAction, null));
            BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DailyForecastCoroutine(this.viewModel, locationKey, this.refresh, resetLoadingFlagAction, null));
            // Alerts and minute requests neither count nor call the reset action, so refreshing
            // can end before they finish.
            BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlertsCoroutine(this.viewModel, locationKey, this.refresh, null));
            // Note the argument order differs here: refresh comes before the key.
            BuildersKt.async(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MinuteCastCoroutine(this.viewModel, this.refresh, locationKey, null));
            // Returns without awaiting the Deferred results; waiting for the children is left to
            // the enclosing scope.
            return Unit.INSTANCE;
        }

        // A null continuation is passed when this is built as a template for withContext; create
        // supplies the real one.
        public LocationUpdateCoroutine(WeatherViewModel weatherViewModel, long requestTime, boolean refresh, Continuation<? super LocationUpdateCoroutine> continuation) {
            super(2, (Continuation) continuation);
            this.viewModel = weatherViewModel;
            this.requestTime = requestTime;
            this.refresh = refresh;
        }

        // The first argument is the CoroutineScope from withContext; it is stored so label 0 can
        // read it.
        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            LocationUpdateCoroutine locationUpdateCoroutine = new LocationUpdateCoroutine(this.viewModel, this.requestTime, this.refresh, (Continuation) continuation);
            locationUpdateCoroutine.coroutineScope = obj;
            return (Continuation<Unit>) (Continuation) locationUpdateCoroutine;
        }

        // Runs a fresh copy from label 0 with Unit as the resume value.
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((LocationUpdateCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        // Child request that calls getLocationDetails with the captured key and publishes its data
        // to pageAlert; it touches no counters.
        @DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.WeatherViewModel$requestData$1$time$1$1$5", f = "WeatherViewModel.kt", l = {406}, m = "invokeSuspend")
        public static final class AlertsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public int state;
            public final WeatherViewModel viewModel;
            public final String locationKey;
            public final boolean refresh;

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((AlertsCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.state;
                if (i != 0) {
                    if (i == 1) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        throw new IllegalStateException(Preconditions.decode(""));
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    // Label 1 is the only resume point, after the request.
                    WeatherApiService weatherApiService = this.viewModel.locationRepository;
                    String key = this.locationKey;
                    this.state = 1;
                    // The request result replaces obj so both the immediate and the resumed path
                    // read it the same way.
                    obj = weatherApiService.getLocationDetails(key, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Results are applied only if the key still matches, the response counts as
                // success and the data differs from what pageAlert holds, which avoids notifying
                // observers with an equal value.
                Resource resource = (Resource) obj;
                if (TextUtils.equals(this.locationKey, this.viewModel.getLocation().state) && this.viewModel.isSuccess(resource)
                        && !Intrinsics.areEqual(this.viewModel.pageAlert.getValue(), resource.data)) {
                    Object data = resource.data;
                    // Null data is never posted, so a successful but empty response leaves the
                    // previous value in place.
                    if (data != null) {
                        ((MutableLiveData) this.viewModel.pageAlert).setValue(data);
                    }
                }
                return Unit.INSTANCE;
            }

            public AlertsCoroutine(WeatherViewModel weatherViewModel, String locationKey, boolean refresh, Continuation<? super AlertsCoroutine> continuation) {
                super(2, (Continuation) continuation);
                this.viewModel = weatherViewModel;
                this.locationKey = locationKey;
                this.refresh = refresh;
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new AlertsCoroutine(this.viewModel, this.locationKey, this.refresh, (Continuation) continuation);
            }
        }

        // Child request that calls getHourlyForecastByCount with the captured key, publishes to
        // pageHourly and reports its outcome through the counters and onFinished.
        @DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.WeatherViewModel$requestData$1$time$1$1$3", f = "WeatherViewModel.kt", l = {355}, m = "invokeSuspend")
        public static final class HourlyForecastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public int state;
            public final WeatherViewModel viewModel;
            public final String locationKey;
            public final boolean refresh;
            // The shared reset action built by the parent routine.
            public final Function0<Unit> onFinished;

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((HourlyForecastCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new HourlyForecastCoroutine(this.viewModel, this.locationKey, this.refresh, this.onFinished, (Continuation) continuation);
            }

            public HourlyForecastCoroutine(WeatherViewModel weatherViewModel, String locationKey, boolean refresh, Function0<Unit> onFinished, Continuation<? super HourlyForecastCoroutine> continuation) {
                super(2, (Continuation) continuation);
                this.viewModel = weatherViewModel;
                this.locationKey = locationKey;
                this.refresh = refresh;
                this.onFinished = onFinished;
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.state;
                if (i != 0) {
                    if (i == 1) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        throw new IllegalStateException(Preconditions.decode(""));
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    WeatherApiService weatherApiService = this.viewModel.locationRepository;
                    String key = this.locationKey;
                    this.state = 1;
                    // The literal 24 and the two flags are passed through unchanged to the
                    // service.
                    obj = weatherApiService.getHourlyForecastByCount(24, key, false, true, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                Resource resource = (Resource) obj;
                // A stale key skips everything, including the counters and onFinished, so results
                // for an old location never count toward ending refresh.
                if (TextUtils.equals(this.locationKey, this.viewModel.getLocation().state)) {
                    if (this.viewModel.isSuccess(resource)) {
                        if (!Intrinsics.areEqual(this.viewModel.pageHourly.getValue(), resource.data)) {
                            Object data = resource.data;
                            if (data != null) {
                                ((MutableLiveData) this.viewModel.pageHourly).setValue(data);
                            }
                        }
                        // Success adds to retryCount even when the data was equal or null and
                        // nothing was posted.
                        this.viewModel.retryCount++;
                    } else {
                        // A failed response adds to pendingRequests instead; both counters feed
                        // the same sum in the reset check.
                        this.viewModel.pendingRequests++;
                    }
                    // Called after the counter update so the check sees this result.
                    this.onFinished.invoke();
                }
                return Unit.INSTANCE;
            }
        }

        // Child request that parses the coordinates from the name and country fields, calls
        // getGeoPosition and publishes a MinuteCastPremModel to pageMinute.
        @DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.WeatherViewModel$requestData$1$time$1$1$6", f = "WeatherViewModel.kt", l = {427}, m = "invokeSuspend")
        public static final class MinuteCastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public int state;
            public final WeatherViewModel viewModel;
            public final boolean refresh;
            public final String locationKey;

            public MinuteCastCoroutine(WeatherViewModel weatherViewModel, boolean refresh, String locationKey, Continuation<? super MinuteCastCoroutine> continuation) {
                super(2, (Continuation) continuation);
                this.viewModel = weatherViewModel;
                this.refresh = refresh;
                this.locationKey = locationKey;
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((MinuteCastCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.state;
                if (i != 0) {
                    if (i == 1) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        throw new IllegalStateException(Preconditions.decode(""));
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    WeatherViewModel weatherViewModel = this.viewModel;
                    WeatherApiService weatherApiService = weatherViewModel.locationRepository;
                    // Double.parseDouble throws NumberFormatException if either field is not a
                    // number, which fails this child and with it the parent scope.
                    double parseDouble = Double.parseDouble(weatherViewModel.getLocation().name);
                    double parseDouble2 = Double.parseDouble(this.viewModel.getLocation().country);
                    this.state = 1;
                    // Resumes at label 1 if the request suspends.
                    obj = weatherApiService.getGeoPosition(parseDouble, parseDouble2, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                Resource resource = (Resource) obj;
                // The same key, success and change checks as the other children guard the update.
                if (TextUtils.equals(this.locationKey, this.viewModel.getLocation().state) && this.viewModel.isSuccess(resource)
                        && !Intrinsics.areEqual(this.viewModel.pageMinute.getValue(), resource.data)) {
                    Object data = resource.data;
                    if (data != null) {
                        // The data is cast to MinuteCastPremModel before posting, so data of
                        // another type throws ClassCastException here.
                        MinuteCastPremModel model = (MinuteCastPremModel) data;
                        this.viewModel.pageMinute.setValue(model);
                    }
                }
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new MinuteCastCoroutine(this.viewModel, this.refresh, this.locationKey, (Continuation) continuation);
            }
        }

        /** Ends the refresh state once the current, hourly and daily requests have all finished. */
        public static final class ResetLoadingFlagAction extends Lambda implements Function0 {
            /**
             * The view model whose counters and refresh flag are checked.
             */
            public final WeatherViewModel viewModel;

            public ResetLoadingFlagAction(WeatherViewModel weatherViewModel) {
                super(0);
                this.viewModel = weatherViewModel;
            }

            @Override
            public final Object invoke() {
                WeatherViewModel weatherViewModel = this.viewModel;
                // Each of the three counting children adds one to retryCount or pendingRequests
                // before calling this, so starting from zero, the third call sees a sum of 3 and
                // ends refreshing whatever the mix of successes and failures; the isRefreshing
                // check keeps later calls from posting again.
                if (weatherViewModel.retryCount + weatherViewModel.pendingRequests >= 3 && weatherViewModel.isRefreshing) {
                    weatherViewModel.isRefreshing = false;
                    // Posts 0, the same value CurrentWeatherCoroutine posts on success.
                    weatherViewModel.pageHumidity.setValue(0);
                }
                return Unit.INSTANCE;
            }
        }

        // Child request that calls fetchAlerts with the key and, when the response is a success
        // with its flag set to true, merges the returned model into the location, saves it and
        // publishes it. Labels are 1 after the request and 2 after the save.
        @DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.WeatherViewModel$requestData$1$time$1$1$1", f = "WeatherViewModel.kt", l = {294, 315}, m = "invokeSuspend")
        public static final class LocationInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public int state;
            public final WeatherViewModel viewModel;
            public final String locationKey;

            public LocationInfoCoroutine(WeatherViewModel weatherViewModel, String locationKey, Continuation<? super LocationInfoCoroutine> continuation) {
                super(2, (Continuation) continuation);
                this.viewModel = weatherViewModel;
                this.locationKey = locationKey;
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new LocationInfoCoroutine(this.viewModel, this.locationKey, (Continuation) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((LocationInfoCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.state;
                if (i != 0) {
                    if (i == 1) {
                        ResultKt.throwOnFailure(obj);
                    } else if (i == 2) {
                        ResultKt.throwOnFailure(obj);
                        WeatherViewModel weatherViewModel = this.viewModel;
                        weatherViewModel.pageLocation.setValue(weatherViewModel.getLocation());
                        return Unit.INSTANCE;
                    } else {
                        throw new IllegalStateException(Preconditions.decode(""));
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    WeatherApiService weatherApiService = this.viewModel.locationRepository;
                    String key = this.locationKey;
                    this.state = 1;
                    // Resumes at label 1 if the request suspends.
                    obj = weatherApiService.fetchAlerts(key, true, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                Resource resource = (Resource) obj;
                // Both a success and a flag equal to Boolean.TRUE are required; a null flag or
                // false leaves the location untouched.
                if (this.viewModel.isSuccess(resource) && Intrinsics.areEqual(resource.flag, Boolean.TRUE)) {
                    LocationObject location = this.viewModel.getLocation();
                    GeoPositionModel data = (GeoPositionModel) resource.data;
                    GeoPositionInfoModel geoPositionInfoModel;
                    MetricAndImperialModel metricAndImperialModel;
                    MetricOrImperialModel metricOrImperialModel;
                    // Fields are merged with the same fallbacks as in the place-detail step,
                    // except that a null model here keeps every stored value.
                    location.elevation = (data == null || (geoPositionInfoModel = data.geoPosition) == null || (metricAndImperialModel = geoPositionInfoModel.elevation) == null || (metricOrImperialModel = metricAndImperialModel.metric) == null) ? this.viewModel.getLocation().elevation : metricOrImperialModel.value;
                    LocationObject location2 = this.viewModel.getLocation();
                    GeoPositionModel data2 = (GeoPositionModel) resource.data;
                    String name;
                    if (data2 == null || (name = data2.localizedName) == null) {
                        name = this.viewModel.getLocation().city;
                    }
                    Intrinsics.checkNotNullExpressionValue(name, Preconditions.decode(""));
                    location2.city = name;
                    LocationObject location3 = this.viewModel.getLocation();
                    GeoPositionModel data3 = (GeoPositionModel) resource.data;
                    RegionCountryModel regionCountryModel;
                    String countryName;
                    if (data3 == null || (regionCountryModel = data3.country) == null || (countryName = regionCountryModel.localizedName) == null) {
                        countryName = this.viewModel.getLocation().postalCode;
                    }
                    Intrinsics.checkNotNullExpressionValue(countryName, Preconditions.decode(""));
                    location3.postalCode = countryName;
                    LocationObject location4 = this.viewModel.getLocation();
                    GeoPositionModel data4 = (GeoPositionModel) resource.data;
                    String key;
                    if (data4 == null || (key = data4.key) == null) {
                        key = this.viewModel.getLocation().state;
                    }
                    Intrinsics.checkNotNullExpressionValue(key, Preconditions.decode(""));
                    location4.state = key;
                    LocationObject location5 = this.viewModel.getLocation();
                    GeoPositionModel data5 = (GeoPositionModel) resource.data;
                    TimeZoneModel timeZoneModel;
                    String timeZoneName;
                    if (data5 == null || (timeZoneModel = data5.timeZone) == null || (timeZoneName = timeZoneModel.name) == null) {
                        timeZoneName = this.viewModel.getLocation().timeZone;
                    }
                    Intrinsics.checkNotNullExpressionValue(timeZoneName, Preconditions.decode(""));
                    location5.timeZone = timeZoneName;
                    WeatherViewModel weatherViewModel = this.viewModel;
                    LocationRepository locationRepository = weatherViewModel.repository;
                    LocationObject location6 = weatherViewModel.getLocation();
                    // Resumes at label 2 if the save suspends; no key check is made, so this
                    // updates whatever location is current.
                    this.state = 2;
                    if (locationRepository.updateLocation(location6, null, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    // Reached only when the save finished without suspending; otherwise branch 2
                    // publishes.
                    WeatherViewModel publishingViewModel = this.viewModel;
                    publishingViewModel.pageLocation.setValue(publishingViewModel.getLocation());
                }
                return Unit.INSTANCE;
            }
        }

        // Child request that calls getHourlyForecast with the key, publishes to pageCurrent,
        // updates the refresh state and counters and calls onFinished.
        @DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.WeatherViewModel$requestData$1$time$1$1$2", f = "WeatherViewModel.kt", l = {325}, m = "invokeSuspend")
        public static final class CurrentWeatherCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public int state;
            public final WeatherViewModel viewModel;
            public final String locationKey;
            public final boolean refresh;
            public final Function0<Unit> onFinished;

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((CurrentWeatherCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new CurrentWeatherCoroutine(this.viewModel, this.locationKey, this.refresh, this.onFinished, (Continuation) continuation);
            }

            public CurrentWeatherCoroutine(WeatherViewModel weatherViewModel, String locationKey, boolean refresh, Function0<Unit> onFinished, Continuation<? super CurrentWeatherCoroutine> continuation) {
                super(2, (Continuation) continuation);
                this.viewModel = weatherViewModel;
                this.locationKey = locationKey;
                this.refresh = refresh;
                this.onFinished = onFinished;
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.state;
                if (i != 0) {
                    if (i == 1) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        throw new IllegalStateException(Preconditions.decode(""));
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    WeatherApiService weatherApiService = this.viewModel.locationRepository;
                    String key = this.locationKey;
                    this.state = 1;
                    // The two flags are passed through unchanged to the service.
                    obj = weatherApiService.getHourlyForecast(key, false, true, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                Resource resource = (Resource) obj;
                if (TextUtils.equals(this.locationKey, this.viewModel.getLocation().state)) {
                    if (this.viewModel.isSuccess(resource)) {
                        if (!Intrinsics.areEqual(this.viewModel.pageCurrent.getValue(), resource.data)) {
                            Object data = resource.data;
                            if (data != null) {
                                ((MutableLiveData) this.viewModel.pageCurrent).setValue(data);
                            }
                        }
                        // A successful result ends refreshing right away and posts 0, without
                        // waiting for the reset action's three-result check.
                        WeatherViewModel weatherViewModel = this.viewModel;
                        weatherViewModel.isRefreshing = false;
                        weatherViewModel.pageHumidity.setValue(new Integer(0));
                        this.viewModel.retryCount++;
                    } else {
                        WeatherViewModel weatherViewModel = this.viewModel;
                        weatherViewModel.isRefreshing = false;
                        // A failure also ends refreshing but posts 3, the value for a failed
                        // current-conditions request.
                        weatherViewModel.pageHumidity.setValue(new Integer(3));
                        this.viewModel.pendingRequests++;
                    }
                    // Still called after the flag was cleared; the reset action then finds
                    // isRefreshing false and posts nothing.
                    this.onFinished.invoke();
                }
                return Unit.INSTANCE;
            }
        }

        // Child request that calls getDailyForecast with the key, publishes to pageDaily and
        // reports through the counters and onFinished.
        @DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.WeatherViewModel$requestData$1$time$1$1$4", f = "WeatherViewModel.kt", l = {381}, m = "invokeSuspend")
        public static final class DailyForecastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public int state;
            public final WeatherViewModel viewModel;
            public final String locationKey;
            public final boolean refresh;
            public final Function0<Unit> onFinished;

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((DailyForecastCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new DailyForecastCoroutine(this.viewModel, this.locationKey, this.refresh, this.onFinished, (Continuation) continuation);
            }

            public DailyForecastCoroutine(WeatherViewModel weatherViewModel, String locationKey, boolean refresh, Function0<Unit> onFinished, Continuation<? super DailyForecastCoroutine> continuation) {
                super(2, (Continuation) continuation);
                this.viewModel = weatherViewModel;
                this.locationKey = locationKey;
                this.refresh = refresh;
                this.onFinished = onFinished;
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.state;
                if (i != 0) {
                    if (i == 1) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        throw new IllegalStateException(Preconditions.decode(""));
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    WeatherApiService weatherApiService = this.viewModel.locationRepository;
                    String key = this.locationKey;
                    this.state = 1;
                    // The literal 10 and the two flags are passed through unchanged to the
                    // service.
                    obj = weatherApiService.getDailyForecast(10, key, false, true, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                Resource resource = (Resource) obj;
                // A stale key skips the update, the counters and onFinished, the same as in the
                // hourly request.
                if (TextUtils.equals(this.locationKey, this.viewModel.getLocation().state)) {
                    if (this.viewModel.isSuccess(resource)) {
                        if (!Intrinsics.areEqual(this.viewModel.pageDaily.getValue(), resource.data)) {
                            Object data = resource.data;
                            if (data != null) {
                                ((MutableLiveData) this.viewModel.pageDaily).setValue(data);
                            }
                        }
                        this.viewModel.retryCount++;
                    } else {
                        this.viewModel.pendingRequests++;
                    }
                    // Called after the counter update, so the reset check includes this result.
                    this.onFinished.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
