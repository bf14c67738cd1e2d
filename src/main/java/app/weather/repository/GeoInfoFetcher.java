/*
 * Coroutine body that returns geo-position data for a coordinate pair as a Resource, preferring
 * the cache and falling back to the network. It builds a cache key from the coordinates and
 * default language and consults CachedGeoLoader. When needed, it suspends in
 * repository.safeApiCall with a RemoteGeoFetcher. On resumption it stamps the response model with
 * an expiry time and hands it to a CacheWriteTask on AppRoomDatabase.executor. The fields
 * requestUrl, result and state carry the key, value holder and step across the single suspension
 * point.
 */
package app.weather.repository;

import androidx.arch.cx.weather.data.db.AppRoomDatabase;
import androidx.arch.cx.weather.data.model.CacheModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import app.weather2.CacheKeyBuilder;
import app.weather2.Resource;
import app.weather2.TextValidation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import checks.Preconditions;

import java.util.Locale;
import java.util.concurrent.Executor;

import retrofit2.Response;

@DebugMetadata(c = "androidx.arch.cx.weather.data.repository.AccRepositoryImpl$requestGeoInfo$2", f = "AccRepositoryImpl.kt", l = {200}, m = "invokeSuspend")
public final class GeoInfoFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public String requestUrl;
    public Ref.ObjectRef<Object> result;
    // The step is 0 before the first run and 1 while waiting on the network call; any other value
    // is rejected on resume.
    public int state;
    public final double latitude;
    public final double longitude;
    public final boolean fromCacheOnly;
    public final boolean allowNetwork;
    public final AccRepositoryImpl2 repository;

    public GeoInfoFetcher(double latitude, double longitude,
                          boolean fromCacheOnly, boolean allowNetwork,
                          AccRepositoryImpl2 repository, Continuation<? super GeoInfoFetcher> $completion) {
        super(2, (Continuation) $completion);
        this.latitude = latitude;
        this.longitude = longitude;
        this.fromCacheOnly = fromCacheOnly;
        this.allowNetwork = allowNetwork;
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        Ref.ObjectRef<Object> valueHolder;
        boolean updated;
        fetch: {
            String cacheKey;
            Object res;
            if (state != 0) {
                if (state != 1) {  throw new IllegalStateException(Preconditions.text("")); }
                valueHolder = this.result;
                cacheKey = this.requestUrl;
                // A failed network call rethrows here, so the exception leaves this coroutine
                // without a Resource being built.
                ResultKt.throwOnFailure($result);
                res = $result;
            } else {
                ResultKt.throwOnFailure($result);
                String lang = Locale.getDefault().getLanguage();
                // The key includes the device language, so coordinates cached under one language
                // are not found after the language changes.
                cacheKey = CacheKeyBuilder.INSTANCE.buildKey(Preconditions.text(""), new Double(latitude), new Double(longitude), lang, Boolean.FALSE, Boolean.FALSE);
                valueHolder = new Ref.ObjectRef<>();

                CachedGeoLoader priority = new CachedGeoLoader(this.repository);
                // Cache-only mode returns whatever the cache holds, even an expired entry or null,
                // and reports updated as false.
                if (fromCacheOnly) {
                    valueHolder.element = priority.invoke(cacheKey);
                    updated = false;
                    break fetch;
                }
                // When allowNetwork is false, the cache is not read at this point and the code
                // always goes on to the network request.
                CacheModel cachedModel = allowNetwork ? (GeoPositionModel) priority.invoke(cacheKey) : null;
                valueHolder.element = cachedModel;
                // A cached entry that has not expired makes the network call unnecessary
                if (allowNetwork && cachedModel != null && cachedModel.isNotExpired()) {
                    updated = false;
                    break fetch;
                }
                String callName = Preconditions.text("");
                RemoteGeoFetcher remote = new RemoteGeoFetcher(this.repository, this.latitude, this.longitude, lang, false, false, null);
                // The key, holder and state are stored before the call because a suspended call
                // re-enters this method from the top with state 1 and no locals.
                this.requestUrl = cacheKey;
                this.result = valueHolder;
                this.state = 1;
                res = this.repository.safeApiCall(callName, remote, this);
                if (res == suspended) {
                    return suspended;
                }
            }
            Response response = (Response) res;
            // A null response or body replaces any stale cached model in the holder with null,
            // which later produces the error Resource.
            GeoPositionModel model = response != null ? (GeoPositionModel) response.body() : null;
            valueHolder.element = model;
            if (model != null) {
                TextValidation.checkNonEmptyStrict(cacheKey);
                ((GeoPositionModel) valueHolder.element).touch(1);
                // Expiry is the current time plus the delay retryAfterMillis derives from the
                // response and 300000. For example, if it returns 300000 at time 1,000,000,
                // expiredTime becomes 1,300,000.
                long delay = this.repository.retryAfterMillis(response, 300000L);
                ((GeoPositionModel) valueHolder.element).expiredTime = System.currentTimeMillis() + delay;
                Executor executor = AppRoomDatabase.executor;
                // The cache write runs on the database executor, so this Resource may be returned
                // before the entry is stored.
                executor.execute(new CacheWriteTask(this.repository, cacheKey, valueHolder));
                updated = true;
            } else {
                updated = false;
            }
        }

        Object value = valueHolder.element;
        Object resource;
        // A found value yields code 0 with the updated flag; otherwise the result is code 1 with a
        // message and updated false.
        if (value != null) {
            resource = new Resource<>(0, value, null, updated);
        } else {
            String message = Preconditions.text("");
            Object empty = valueHolder.element;
            Preconditions.text("");
            resource = new Resource<>(1, empty, message, Boolean.FALSE);
        }
        return resource;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GeoInfoFetcher(this.latitude, this.longitude, this.fromCacheOnly, this.allowNetwork, this.repository, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GeoInfoFetcher) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
