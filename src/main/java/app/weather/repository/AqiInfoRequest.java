/*
 * Fetches air-quality data for a latitude and longitude as a resumable coroutine body, choosing
 * between the local cache and a network request. invokeSuspend runs in two states kept in label.
 * State 0 reads the cache through CachedAqiReader and, unless the cache answers, hands an
 * AqiNetworkCall to the repository's safeApiCall and suspends. State 1 restores the key and result
 * holder from fields and processes the response. A received model gets an expiry time and is
 * written to the cache on the database executor, and the outcome is wrapped in a Resource.
 */
package app.weather.repository;

import kotlin.ResultKt;

import checks.Preconditions;

import androidx.arch.cx.weather.data.db.AppRoomDatabase;
import androidx.arch.cx.weather.data.model.CacheModel;
import androidx.arch.cx.weather.data.model.aqi.AqiModel;

import app.weather2.CacheKeyBuilder;
import app.weather2.Resource;
import app.weather2.TextValidation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.Response;

@DebugMetadata(c = "androidx.arch.cx.weather.data.repository.AccRepositoryImpl$requestWAqiInfo$2", f = "AccRepositoryImpl.kt", l = {1319}, m = "invokeSuspend")
public final class AqiInfoRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    // These two fields carry state 0's locals across the suspension in safeApiCall, because those
    // locals are gone when invokeSuspend is entered again in state 1.
    public String cacheKey;
    public Ref.ObjectRef result;
    // Is 0 before the network call and 1 once resumed with its outcome; any other value makes
    // invokeSuspend throw.
    public int label;
    public final AccRepositoryImpl2 repository;
    public final float latitude;
    public final float longitude;
    // onlyCache wins over useCache: the cache is read and no request is made, even when the entry
    // is expired or absent.
    public final boolean onlyCache;
    public final boolean useCache;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance bound to the given continuation and starts it in state 0 with
        // Unit as the resume value.
        return ((AqiInfoRequest) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public AqiInfoRequest(float latitude, float longitude, boolean onlyCache, boolean useCache, AccRepositoryImpl2 repository, Continuation<? super AqiInfoRequest> completion) {
        super(2, (Continuation) completion);
        this.latitude = latitude;
        this.longitude = longitude;
        this.onlyCache = onlyCache;
        this.useCache = useCache;
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AqiInfoRequest(this.latitude, this.longitude, this.onlyCache, this.useCache, this.repository, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Ref.ObjectRef resultRef;
        boolean saved;
        fetch:
        {
            String build;
            if (i == 0) {
                ResultKt.throwOnFailure(obj);
                // Both coordinates are part of the key, so each distinct latitude and longitude
                // pair has its own cache entry.
                build = CacheKeyBuilder.instance.build(Preconditions.decode(""), Float.valueOf(this.latitude), Float.valueOf(this.longitude));
                resultRef = new Ref.ObjectRef();
                CachedAqiReader cacheReader = new CachedAqiReader(this.repository);
                // Only the cache is read, no request is made
                if (this.onlyCache) {
                    resultRef.element = cacheReader.invoke(build);
                    saved = false;
                    break fetch;
                }
                // With useCache off the cache is not read, and resultRef starts as null.
                CacheModel model = this.useCache ? (AqiModel) cacheReader.invoke(build) : null;
                resultRef.element = model;
                // A cached value that has not expired is returned without a request
                if (this.useCache && model != null && model.isNotExpired()) {
                    saved = false;
                    break fetch;
                }
                BaseRepository repository = this.repository;
                String message = Preconditions.decode("");
                AqiNetworkCall networkCall = new AqiNetworkCall(this.repository, this.latitude, this.longitude, null);
                // These are stored before label becomes 1 so that state 1 can read them back after
                // resuming.
                this.cacheKey = build;
                this.result = resultRef;
                this.label = 1;
                obj = repository.safeApiCall(message, networkCall, this);
                // On suspension the marker is returned, and this method is called again later with
                // label 1 and the call's outcome in obj.
                if (obj == suspended) {
                    return suspended;
                }
            } else if (i == 1) {
                resultRef = this.result;
                build = this.cacheKey;
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(Preconditions.decode(""));
            }
            // A null response or body replaces any stale cached model held in resultRef, which
            // leads to the failure Resource below.
            Response resp = (Response) obj;
            AqiModel it = resp != null ? (AqiModel) resp.body() : null;
            resultRef.element = it;
            if (it != null) {
                TextValidation textValidation = TextValidation.instance;
                TextValidation.checkNonEmptyStrict(build);
                ((AqiModel) resultRef.element).touch(1);
                // 300000 ms is passed as the second argument, and the returned delay is added to
                // the current time; for example, a delay of 300000 at time T gives an expiredTime
                // of T + 300000.
                long retryAfter = this.repository.retryAfterMillis(resp, 300000L);
                ((AqiModel) resultRef.element).expiredTime = System.currentTimeMillis() + retryAfter;
                // The response is written to the cache in the background
                AppRoomDatabase.executor.execute(new WriteCacheTask(this.repository, build, resultRef, 1));
                saved = true;
            } else {
                saved = false;
            }
        }
        Object value = resultRef.element;
        // Any cached or fetched value gives status 0 with the saved flag; otherwise status 1
        // carries the message and null data.
        if (value != null) {
            return new Resource<>(0, value, null, saved);
        }
        String message = Preconditions.decode("");
        Object data = resultRef.element;
        Preconditions.decode("");
        return new Resource<>(1, data, message, Boolean.FALSE);
    }
}
