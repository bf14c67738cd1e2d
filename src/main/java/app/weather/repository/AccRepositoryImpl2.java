/*
 * Implements the weather API interface as a repository whose public methods each hand their
 * arguments and this repository to a coroutine object, then run it on Dispatchers.IO through
 * withContext. The coroutines share the api, gson and cacheDao fields and call getAppKey for the
 * remote request. The nested IpAddressRequest works out the device's IP address and builds a cache
 * key from it and the language. It returns a cached GeoPositionModel while that entry is not
 * expired, and otherwise fetches through safeApiCall and queues a cache write on the database
 * executor. Each result is wrapped in a Resource: status 0 carries data, status 1 carries none.
 */
package app.weather.repository;

import builders.IntAppendHelper;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.google.gson.Gson;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import androidx.arch.cx.weather.data.db.AppRoomDatabase;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import api.ApiService;
import app.ads.FlagReader;
import app.ads.RemoteConfigManager;
import app.cache.CacheDao;
import app.weather2.CacheKeyBuilder;
import app.weather2.Resource;
import app.weather2.TextValidation;

import com.jaldafen.channel.forecast.live.weather.base.App;

import retrofit2.Response;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class AccRepositoryImpl2 extends BaseRepository implements WeatherApiService {
    /**
     * Network client; IpRemoteFetch and RemoteFetch call through its service field and pass
     * getAppKey as the key argument.
     */
    public final ApiService api;
    /**
     * One Gson instance serves both sides of the cache: the lookup functions parse rows with it
     * and the dispatch tasks serialize models with it, so reads and writes use the same JSON
     * shape.
     */
    public final Gson gson;
    /**
     * Taken from the Room database singleton in the constructor; the lookups read rows by key and
     * the executor tasks insert rows while holding AppRoomDatabase.lock.
     */
    public final CacheDao cacheDao;

    public AccRepositoryImpl2(Application application, ApiService apiService) {
        // Both arguments are required, and a null fails here before any database work starts.
        Preconditions.checkNotNullParameter(application, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(apiService, Preconditions.decode(""));
        this.api = apiService;
        this.gson = new Gson();
        // The database returned for the Application must be non-null or construction stops at the
        // next check.
        AppRoomDatabase db = AppRoomDatabase.Companion.getInstance(application);
        Preconditions.checkNotNull(db);
        this.cacheDao = db.cacheDao();
    }

    /**
     * The repository argument is only checked for null. The key is read from remote config on
     * every call, so a changed config value reaches the next request without rebuilding the
     * repository.
     */
    public static final String getAppKey(AccRepositoryImpl2 repository) {
        Objects.requireNonNull(repository);
        RemoteConfigManager config = FlagReader.INSTANCE;
        Objects.requireNonNull(config);
        return config.getString(Preconditions.decode(""));
    }

    @Override
    public final Object getLocationKey(String query, Continuation completion) {
        // Each public method below runs its coroutine on Dispatchers.IO, so cache and network work
        // leave the caller's thread. The returned Object follows the continuation convention and
        // may be COROUTINE_SUSPENDED.
        return BuildersKt.withContext(Dispatchers.getIO(), new AqiRequestCoroutine(query, false, true, this, null), completion);
    }

    @Override
    public final Object getGeoPosition(double lat, double lon, Continuation completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), new MinuteCastContinuation(lat, lon, false, true, this, null), completion);
    }

    @Override
    public final Object getCurrentConditions(String str, Continuation completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), new RequestAutocompleteCities(str, false, true, this, null), completion);
    }

    @Override
    public final Object getDailyForecast(int i, String str, boolean z, boolean z2, Continuation completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), new DailyForecastRequest(i, str, z, z2, this, null), completion);
    }

    @Override
    public final Object getHourlyForecast(String str, boolean z, boolean z2, Continuation completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), new CurrentConditionsRequest(str, z, z2, this, null), completion);
    }

    @Override
    public final Object fetchAlerts(String str, boolean z, Continuation completion) {
        // FetchCoroutine receives these as cityName, cacheOnly and useCache. cacheOnly is fixed to
        // false, so z only decides whether a fresh cache entry may answer. With z false, every
        // call goes to the network, and a successful answer is still written to the cache.
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchCoroutine(str, false, z, this, null), completion);
    }

    @Override
    public final Object getAirQuality(String str, Continuation completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), new OutdoorSportsContinuation(str, false, true, this, 58, 10, null), completion);
    }

    @Override
    public final Object getCityName(String query, Continuation completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), new TopCitiesRequest(query, false, true, this, null), completion);
    }

    @Override
    public final Object getLocationDetails(String str, Continuation completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), new RequestAlertsAction(str, false, true, this, null), completion);
    }

    /**
     * Resolves the device's position from its IP address. label 0 is the first entry, label 1 is
     * the resumption after safeApiCall suspended, and any other value throws.
     */
    @DebugMetadata(c = "androidx.arch.cx.weather.data.repository.AccRepositoryImpl$requestIpAddress$2", f = "AccRepositoryImpl.kt", l = 103, m = "invokeSuspend")
    final class IpAddressRequest extends SuspendLambda implements Function2<Object, Object, Object> {
        /**
         * These are copied into fields just before suspension because locals do not survive the
         * return of COROUTINE_SUSPENDED; the resumed branch reads them back.
         */
        public String cacheKey;
        public kotlin.jvm.internal.Ref.ObjectRef result;
        public int label;

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            kotlin.jvm.internal.Ref.ObjectRef result;
            boolean fromNetwork;
            done: {
                String cacheKey;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(Preconditions.decode(""));
                    }
                    // Resumed after the remote request suspended.
                    result = this.result;
                    cacheKey = this.cacheKey;
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // The language is part of the cache key and is sent with the request, so a
                    // different device locale uses a separate cache entry.
                    String language = Locale.getDefault().getLanguage();
                    App.KoinHolder companion = App.Companion;
                    Context context = App.instance;
                    Preconditions.checkNotNull(context);
                    ConnectivityManager systemService = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
                    // Types 0 and 1 are ConnectivityManager's mobile and Wi-Fi types. Mobile is
                    // checked first, so when both report connected, the interface scan is used
                    // rather than the Wi-Fi address.
                    NetworkInfo networkInfo = systemService.getNetworkInfo(0);
                    NetworkInfo networkInfo2 = systemService.getNetworkInfo(1);
                    String hostAddress;
                    found: {
                        if (networkInfo.isConnected()) {
                            try {
                                // First address that is neither loopback nor link-local.
                                Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                                // The labelled continue moves to the next interface once the
                                // current one runs out of addresses, and the first usable address
                                // ends the whole search. That address may be IPv4 or IPv6,
                                // whichever the enumeration yields first.
                                interfaces: while (en.hasMoreElements()) {
                                    Enumeration<InetAddress> enumIpAddr = en.nextElement().getInetAddresses();
                                    InetAddress inetAddress;
                                    do {
                                        if (!enumIpAddr.hasMoreElements()) {
                                            continue interfaces;
                                        }
                                        inetAddress = enumIpAddr.nextElement();
                                    } while (inetAddress.isLoopbackAddress() || inetAddress.isLinkLocalAddress());
                                    hostAddress = inetAddress.getHostAddress();
                                    break found;
                                }
                                // Every interface was scanned and none had a usable address.
                                hostAddress = null;
                            } catch (Exception e) {
                                // A failure while enumerating interfaces is swallowed and treated
                                // as no address found, so the lookup still continues with the
                                // fallback below.
                                Preconditions.decode("");
                                e.toString();
                                Preconditions.decode("");
                                hostAddress = null;
                            }
                        } else if (networkInfo2.isConnected()) {
                            Context context2 = App.instance;
                            Preconditions.checkNotNull(context2);
                            int ip = ((WifiManager) context2.getApplicationContext()
                                    .getSystemService(WifiManager.class)).getConnectionInfo().getIpAddress();
                            // Writes the four bytes of the Wi-Fi address, lowest byte first.
                            StringBuilder stringBuilder = new StringBuilder();
                            // Example: ip 0x0100A8C0 yields the bytes 192, 168, 0 and 1 in that
                            // order.
                            IntAppendHelper.appendInt(stringBuilder, ip & 0xFF, "");
                            IntAppendHelper.appendInt(stringBuilder, (ip >> 8) & 0xFF, "");
                            IntAppendHelper.appendInt(stringBuilder, (ip >> 16) & 0xFF, "");
                            hostAddress = stringBuilder.append((ip >> 24) & 0xFF).toString();
                        } else {
                            // Neither network type reports connected, so there is no address.
                            hostAddress = null;
                        }
                    }
                    // A missing address becomes an empty string so the key builder always gets a
                    // non-null value; every call without an address then shares one key.
                    String ipAddress = hostAddress == null ? "" : hostAddress;
                    CacheKeyBuilder cacheKeyBuilder = CacheKeyBuilder.instance;
                    String keyFormat = Preconditions.decode("");
                    // The key is built from the address and language with both trailing flags
                    // false, so a repeat call from the same address and language finds the row
                    // written earlier.
                    cacheKey = cacheKeyBuilder.build(keyFormat, ipAddress, language, Boolean.FALSE, Boolean.FALSE);
                    result = new kotlin.jvm.internal.Ref.ObjectRef<>();
                    Object cached = new IpCacheLookup(AccRepositoryImpl2.this).invoke(cacheKey);
                    result.element = cached;
                    // Only a non-expired entry short-circuits. An expired entry stays in the
                    // holder until the network result replaces it, even with null, so stale data
                    // is not returned when the request fails.
                    if (cached != null && ((GeoPositionModel) cached).isNotExpired()) {
                        fromNetwork = false;
                        break done;
                    }
                    BaseRepository repository = AccRepositoryImpl2.this;
                    String tag = Preconditions.decode("");
                    // Both flags are passed as false for the request's useCache and premium
                    // arguments.
                    IpRemoteFetch remoteFetch = new IpRemoteFetch(AccRepositoryImpl2.this, language, false, false, null);
                    // State is stored and label set to 1 before the call, so if safeApiCall
                    // suspends, the next invokeSuspend takes the resumed branch with the same key
                    // and holder.
                    this.cacheKey = cacheKey;
                    this.result = result;
                    this.label = 1;
                    Object pending = repository.safeApiCall(tag, remoteFetch, this);
                    if (pending == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    // safeApiCall finished without suspending, and its result flows into the same
                    // handling as a resumed call.
                    obj = pending;
                }
                // A null response and a null body both leave the holder null, which produces an
                // error Resource below.
                Response response = (Response) obj;
                GeoPositionModel model;
                if (response != null) {
                    model = (GeoPositionModel) response.body();
                } else {
                    model = null;
                }
                result.element = model;
                if (model != null) {
                    TextValidation validation = TextValidation.instance;
                    TextValidation.checkNonEmpty(cacheKey);
                    ((GeoPositionModel) result.element).touch(1);
                    // Expiry is the current time plus the delay from retryAfterMillis, which gets
                    // 300000 ms (five minutes) as its second argument. For example, a 300000 delay
                    // at time 1,000,000 sets expiredTime to 1,300,000.
                    long retryAfterMillis = AccRepositoryImpl2.this.retryAfterMillis(response, 300000L);
                    ((GeoPositionModel) result.element).expiredTime = System.currentTimeMillis() + retryAfterMillis;
                    Objects.requireNonNull(AppRoomDatabase.Companion);
                    Executor executor = AppRoomDatabase.executor;
                    // The write runs on the database executor and is not awaited. DispatchTask
                    // reads holder.element when it runs, after the expiry above has been set, so
                    // the stored JSON includes it.
                    executor.execute(new DispatchTask(AccRepositoryImpl2.this, cacheKey, result, 0));
                    fromNetwork = true;
                } else {
                    fromNetwork = false;
                }
            }
            Object value = result.element;
            Resource resource;
            if (value != null) {
                // fromNetwork is true only when a new response body arrived; a cache hit reports
                // false.
                resource = new Resource<>(0, value, null, fromNetwork);
            } else {
                // This branch runs only when the holder is null, so the error Resource always
                // carries null data and fromNetwork false.
                String message = Preconditions.decode("");
                Object data = result.element;
                Preconditions.decode("");
                resource = new Resource<>(1, data, message, Boolean.FALSE);
            }
            return resource;
        }

        public IpAddressRequest(Continuation<? super IpAddressRequest> completion) {
            // Arity 2 matches Function2; the completion is the continuation resumed when the
            // lambda finishes.
            super(2, (Continuation) completion);
        }

        @Override
        public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> completion) {
            // The receiver argument is ignored, and each run gets a fresh instance so its label
            // starts at 0.
            return (Continuation<kotlin.Unit>) (Continuation) new IpAddressRequest((Continuation) completion);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // withContext enters here: a fresh instance is created and started with Unit.
            return ((IpAddressRequest) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object getCurrentGeoPosition(Continuation<? super Resource<? extends GeoPositionModel>> completion) {
        // No completion is given at construction because withContext supplies one through create.
        return BuildersKt.withContext(Dispatchers.getIO(), new IpAddressRequest(null), completion);
    }

    @Override
    public final Object getCurrentConditionsByCoordinates(double d, double d2, Continuation completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), new GeoInfoFetcher(d, d2, false, true, this, null), completion);
    }

    @Override
    public final Object getHourlyForecastByCount(int i, String str, boolean z, boolean z2, Continuation completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), new HourlyForecastFetcher(i, str, z, z2, this, null), completion);
    }

    @Override
    public final Object getElevation(float f, float f2, Continuation completion) {
        return BuildersKt.withContext(Dispatchers.getIO(), new AqiInfoRequest(f, f2, false, true, this, null), completion);
    }

}
