/*
 * Coroutine body that returns a Resource holding a daily forecast for a location and day count. It
 * builds a cache key from the day count, location, language and two true flags. It then returns
 * the cached model in cache-only mode, reuses a cached model still within its expiry, or fetches
 * through safeApiCall with a DailyForecastNetworkLoader. A fetched model gets a fresh expiry and
 * is written to the cache by a CacheWriteTask3 on the database executor. The key and result holder
 * live in fields so the method can finish after the network call suspends.
 */
package app.weather.repository;

import checks.Preconditions;

import androidx.arch.cx.weather.data.db.AppRoomDatabase;
import androidx.arch.cx.weather.data.model.CacheModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;

import app.weather2.CacheKeyBuilder;
import app.weather2.Resource;
import app.weather2.TextValidation;

import java.util.Locale;
import java.util.concurrent.Executor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.Response;

@DebugMetadata(c = "androidx.arch.cx.weather.data.repository.AccRepositoryImpl$requestDailyCast$2", f = "AccRepositoryImpl.kt", l = 1022, m = "invokeSuspend")
public final class DailyForecastRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int dayCount;
    public final String locationKey;
    /**
     * When true, only the cache is read and no request is made; a miss then ends in the error
     * Resource.
     */
    public final boolean useCache;
    /**
     * When true, a cached model is read first and reused if it has not expired; when false, the
     * cache is skipped and the network is always called.
     */
    public final boolean allowNetwork;
    public final AccRepositoryImpl2 repository;
    public String cacheKey;
    public Ref.ObjectRef result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Ref.ObjectRef result;
        boolean fromNetwork = false;
        loaded: {
            String cacheKey;
            // Label 1 means the method resumed after safeApiCall suspended; the key and holder are
            // restored from the fields, and obj is the response.
            if (this.label != 0) {
                if (this.label != 1) {
                    throw new IllegalStateException(Preconditions.decode(""));
                }
                result = this.result;
                cacheKey = this.cacheKey;
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                String language = Locale.getDefault().getLanguage();
                // Slots 3 and 4 both receive TRUE through the chained assignment below.
                Object[] keyParts = new Object[5];
                keyParts[0] = Integer.valueOf(this.dayCount);
                keyParts[1] = this.locationKey;
                keyParts[2] = language;
                keyParts[4] = keyParts[3] = Boolean.TRUE;
                cacheKey = CacheKeyBuilder.INSTANCE.build(Preconditions.decode(""), keyParts);
                result = new Ref.ObjectRef<>();
                DailyForecastCacheReader cacheReader = new DailyForecastCacheReader(repository);
                if (useCache) {
                    result.element = cacheReader.invoke(cacheKey);
                    break loaded;
                }
                CacheModel cachedModel = null;
                if (allowNetwork) {
                    cachedModel = (ForecastsDailyModel) cacheReader.invoke(cacheKey);
                }
                result.element = cachedModel;
                // A still valid cached entry is returned without a network request
                if (allowNetwork && cachedModel != null && cachedModel.isNotExpired()) {
                    break loaded;
                }
                String requestName = Preconditions.decode("");
                // Both loader flags are passed as true, regardless of this request's own flags.
                DailyForecastNetworkLoader networkLoader = new DailyForecastNetworkLoader(repository, dayCount, locationKey, language, true, true, null);
                // These are saved before the call because, after a suspension, this method is
                // re-entered with only its fields and the response.
                this.cacheKey = cacheKey;
                this.result = result;
                this.label = 1;
                Object apiResult = repository.safeApiCall(requestName, networkLoader, this);
                if (apiResult == suspended) {
                    return suspended;
                }
                obj = apiResult;
            }
            Response response = (Response) obj;
            ForecastsDailyModel model;
            if (response != null) {
                model = (ForecastsDailyModel) response.body();
            } else {
                model = null;
            }
            result.element = model;
            if (model != null) {
                TextValidation.checkNonEmptyStrict(cacheKey);
                ((ForecastsDailyModel) result.element).touch(1);
                // Example: a return of 300000 at time T gives expiredTime T + 300000, five minutes
                // later, which isNotExpired then checks on later calls.
                long expiresIn = repository.retryAfterMillis(response, 300000L);
                ((ForecastsDailyModel) result.element).expiredTime = System.currentTimeMillis() + expiresIn;
                Executor executor = AppRoomDatabase.executor;
                // Kind 0 selects the cache-write branch of CacheWriteTask3. The holder is passed
                // rather than the model, so the model is serialized when the task runs, not now.
                executor.execute(new CacheWriteTask3(repository, cacheKey, result, 0));
                fromNetwork = true;
            }
        }
        Object value = result.element;
        // Any non-null model counts as success, whether it came from the cache or the network;
        // fromNetwork is true only for a fresh fetch.
        if (value != null) {
            Resource success = new Resource<>(0, value, null, fromNetwork);
            return success;
        }
        String message = Preconditions.decode("");
        Object data = result.element;
        Preconditions.decode("");
        // data is always null on this path, since the branch is reached only when the element is
        // null.
        return new Resource<>(1, data, message, Boolean.FALSE);
    }

    public DailyForecastRequest(int dayCount, String locationKey, boolean useCache, boolean allowNetwork, AccRepositoryImpl2 repository, Continuation<? super DailyForecastRequest> continuation) {
        super(2, (Continuation) continuation);
        this.dayCount = dayCount;
        this.locationKey = locationKey;
        this.useCache = useCache;
        this.allowNetwork = allowNetwork;
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DailyForecastRequest(dayCount, locationKey, useCache, allowNetwork, repository, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DailyForecastRequest) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
