/*
 * Adds a searched city to the saved locations as a resumable coroutine. It records the key as the
 * current location and checks the repository for an existing entry. Otherwise it fetches the city
 * details, reads all saved locations to pick the next position, builds a LocationObject and saves
 * it. The state field records which of four suspending calls to resume after, and the
 * searchViewModel and city fields carry values across the third one. Results reach the UI through
 * searchStatus as a pair of success flag and key, and AddSearchCityAction posts the success pair
 * once the save is done.
 */
package app.viewmodel;

import kotlin.collections.CollectionsKt;
import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.location.GeoPositionInfoModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;
import androidx.arch.cx.weather.data.model.location.MetricAndImperialModel;
import androidx.arch.cx.weather.data.model.location.MetricOrImperialModel;
import androidx.arch.cx.weather.data.model.location.RegionCountryModel;
import androidx.arch.cx.weather.data.model.location.TimeZoneModel;

import app.base.AppPreferences;
import kotlin.ResultKt;
import checks.Preconditions;
import app.weather.repository.LocationRepository;
import app.weather.repository.WeatherApiService;
import app.weather2.Resource;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.TimeZone;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.SearchViewModel$addSearchCity$1", f = "SearchViewModel.kt", l = {101, 105, 111, 125}, m = "invokeSuspend")
public final class AddSearchCityCoroutine extends SuspendLambda implements Function1<Object, Object> {
    // These two hold the view model and the fetched city while allLocations is suspended. They are
    // cleared before the last suspension, since state 4 only returns.
    public SearchViewModel searchViewModel;
    public GeoPositionModel city;
    // Resume point: 0 at the start, 1 after findLocation, 2 after the city fetch, 3 after
    // allLocations and 4 after updateLocation; any other value throws.
    public int state;
    // The city chosen from the search; only its key is read here, and the stored details come from
    // the fetch.
    public final GeoPositionModel model;
    public final SearchViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        String str3 = "";
        GeoPositionModel geoPositionModel;
        SearchViewModel searchViewModel;
        Object result2;
        fetchedCity:
        {
            Object fetchResult;
            cachedLookup:
            {
                Object cacheResult;
                // Cases 1 and 2 take up the value a suspended call resumed with. Breaking out of
                // cachedLookup skips the cache check, and breaking out of fetchedCity goes
                // straight to building the new entry.
                switch (this.state) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        // Stored before the lookup, so the preference holds this key even when the
                        // fetch later fails.
                        AppPreferences.instance.setCurrentLocation(this.model.key);
                        LocationRepository locationRepository = this.viewModel.locationRepository;
                        String str4 = this.model.key;
                        // A null key is looked up as the empty string.
                        if (str4 == null) {
                            str4 = "";
                        }
                        // state is set before the call so that a suspension resumes in case 1.
                        this.state = 1;
                        cacheResult = locationRepository.findLocation(str4, this);
                        if (cacheResult == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        cacheResult = result;
                        break;
                    case 2:
                        ResultKt.throwOnFailure(result);
                        fetchResult = result;
                        break cachedLookup;
                    case 3:
                        // Restores the values saved before allLocations suspended.
                        geoPositionModel = this.city;
                        searchViewModel = this.searchViewModel;
                        ResultKt.throwOnFailure(result);
                        result2 = result;
                        break fetchedCity;
                    case 4:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        throw new IllegalStateException(Preconditions.text(""));
                }
                // Already saved: report it without fetching the city again
                LocationObject cacheLocationObject = (LocationObject) cacheResult;
                if (cacheLocationObject != null) {
                    this.viewModel.searchStatus.postValue(new Pair<>(Boolean.TRUE, cacheLocationObject.key));
                    return Unit.INSTANCE;
                }
                WeatherApiService weatherApiService = this.viewModel.geoRepository;
                String str7 = this.model.key;
                if (str7 == null) {
                    str7 = "";
                }
                this.state = 2;
                fetchResult = weatherApiService.fetchAlerts(str7, true, this);
                if (fetchResult == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            Resource resource = (Resource) fetchResult;
            if (!this.viewModel.isSuccess(resource)) {
                // An unsuccessful fetch reports failure with an empty key.
                this.viewModel.searchStatus.postValue(new Pair<>(Boolean.FALSE, ""));
                return Unit.INSTANCE;
            }
            geoPositionModel = (GeoPositionModel) resource.data;
            // A successful result with no data ends without posting any status.
            if (geoPositionModel == null) {
                return Unit.INSTANCE;
            }
            searchViewModel = this.viewModel;
            LocationRepository locationRepository3 = searchViewModel.locationRepository;
            // Saved in fields because local variables do not survive the suspension.
            this.searchViewModel = searchViewModel;
            this.city = geoPositionModel;
            this.state = 3;
            result2 = locationRepository3.allLocations(this);
            if (result2 == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // The new city is placed after the last saved location
        int i = ((LocationObject) CollectionsKt.last((List) result2)).type;
        Object instance = LocationObject.companion;
        String str5 = geoPositionModel.key;
        String str6 = str5 == null ? "" : str5;
        GeoPositionInfoModel geoPositionInfoModel = geoPositionModel.geoPosition;
        Object valueOf;
        // Without geoPosition the coordinate is the Integer 0, so it becomes "0" rather than
        // "0.0"; a latitude of 51.5 becomes "51.5".
        if (geoPositionInfoModel != null) {
            valueOf = Double.valueOf(geoPositionInfoModel.latitude);
        } else {
            valueOf = Integer.valueOf(0);
        }
        String latitude2 = String.valueOf(valueOf);
        GeoPositionInfoModel geoPositionInfoModel2 = geoPositionModel.geoPosition;
        Object valueOf2;
        if (geoPositionInfoModel2 != null) {
            valueOf2 = Double.valueOf(geoPositionInfoModel2.longitude);
        } else {
            valueOf2 = Integer.valueOf(0);
        }
        String longitude2 = String.valueOf(valueOf2);
        String key = geoPositionModel.key;
        if (key == null) {
            key = "";
        }
        String localizedName2 = geoPositionModel.localizedName;
        if (localizedName2 == null) {
            localizedName2 = "";
        }
        RegionCountryModel country = geoPositionModel.country;
        String localizedName;
        // The country name falls back to the empty string that str3 starts with.
        if (!(country == null || (localizedName = country.localizedName) == null)) {
            str3 = localizedName;
        }
        GeoPositionInfoModel geoPositionInfoModel3 = geoPositionModel.geoPosition;
        MetricAndImperialModel metricAndImperialModel;
        MetricOrImperialModel metricOrImperialModel;
        float elevation;
        // Elevation uses the metric value, or 0 when any link of this chain is null.
        if (geoPositionInfoModel3 != null && (metricAndImperialModel = geoPositionInfoModel3.elevation) != null
                && (metricOrImperialModel = metricAndImperialModel.metric) != null) {
            elevation = metricOrImperialModel.value;
        } else {
            elevation = 0.0F;
        }
        TimeZoneModel timeZoneModel = geoPositionModel.timeZone;
        String str2;
        // Without a zone name, the device's default time zone ID is stored.
        if (timeZoneModel == null || (str2 = timeZoneModel.name) == null) {
            str2 = TimeZone.getDefault().getID();
        }
        // The two timestamps are read separately and may differ by a millisecond.
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis();
        // The first and fourth arguments both come from the fetched key, each with an empty-string
        // fallback.
        LocationObject locationObject2 = new LocationObject(str6, latitude2, longitude2, key, localizedName2, str3, elevation, str2, i + 1, currentTimeMillis,
                currentTimeMillis2);
        LocationRepository locationRepository2 = searchViewModel.locationRepository;
        // Passed to updateLocation as the callback that posts the success pair.
        AddSearchCityAction cityAction = new AddSearchCityAction(searchViewModel, locationObject2);
        // Cleared so this frame holds no references while the save is pending.
        this.searchViewModel = null;
        this.city = null;
        this.state = 4;
        if (locationRepository2.updateLocation(locationObject2, cityAction, this) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return Unit.INSTANCE;
    }

    // Arity 1 matches invoke, which takes only the continuation.
    public AddSearchCityCoroutine(GeoPositionModel geoPositionModel, SearchViewModel viewModel2, Continuation<? super AddSearchCityCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.model = geoPositionModel;
        this.viewModel = viewModel2;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        // A fresh instance starts at state 0 with the same city and view model.
        return (Continuation<Unit>) (Continuation) new AddSearchCityCoroutine(model, viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj) {
        // Starts the new instance with Unit as its initial result.
        return ((AddSearchCityCoroutine) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
