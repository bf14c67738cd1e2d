/*
 * A coroutine body that returns minute-by-minute forecast data for a coordinate as a Resource,
 * choosing between the local cache and a network request. It builds a cache key from latitude,
 * longitude and device language and reads the cache through MinuteCastCacheReader. With cacheOnly
 * it stops there; with useCache, a model that is not expired is returned without a request.
 * Otherwise it runs MinuteCastFetch through the repository's safeApiCall, possibly suspending. A
 * received body gets an expiry, is queued for a cache write through DetailClickListener, and is
 * returned marked as network data.
 */
package app.weather.repository;

import androidx.arch.cx.weather.data.db.AppRoomDatabase;
import androidx.arch.cx.weather.data.model.CacheModel;
import androidx.arch.cx.weather.data.model.minute.MinuteCastPremModel;

import app.weather2.CacheKeyBuilder;
import app.weather2.Resource;
import app.weather2.TextValidation;
import kotlin.Unit;
import checks.Preconditions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Response;

import java.util.Locale;

@DebugMetadata(c = "androidx.arch.cx.weather.data.repository.AccRepositoryImpl$requestMinuteCast$2", f = "AccRepositoryImpl.kt", l = {302}, m = "invokeSuspend")
public final class MinuteCastContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final double latitude;
    public final double longitude;

    public final boolean cacheOnly;

    public final boolean useCache;
    public final AccRepositoryImpl2 repository;

    // Saved before suspending so that state 1 resumes with the same holder. The queued cache write
    // later reads its element.
    public ObjectRef<MinuteCastPremModel> holder;

    public String cacheKey;

    // 0 before the first run, 1 after safeApiCall has been started. Any other value makes
    // invokeSuspend throw IllegalStateException.
    public int state;

    public MinuteCastContinuation(double latitude, double longitude, boolean cacheOnly, boolean useCache, AccRepositoryImpl2 repository, Continuation<? super MinuteCastContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.latitude = latitude;
        this.longitude = longitude;
        this.cacheOnly = cacheOnly;
        this.useCache = useCache;
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets a fresh instance with the same inputs and state 0, so no progress
        // carries over between runs.
        return (Continuation<Unit>) (Continuation) new MinuteCastContinuation(this.latitude, this.longitude, this.cacheOnly, this.useCache, this.repository, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MinuteCastContinuation) (Object) create((CoroutineScope) scope, (Continuation<?>) (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ObjectRef<MinuteCastPremModel> holder;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        // Becomes true only when a response body was received, and is passed as the Resource's
        // fourth argument.
        boolean fromNetwork = false;
        loaded:
        {
            String key;
            if (state == 0) {
                ResultKt.throwOnFailure(result);
                String language = Locale.getDefault().getLanguage();
                CacheKeyBuilder keyBuilder = CacheKeyBuilder.instance;
                // The key combines both coordinates, the language and two fixed values, so a
                // change of device language selects a different cache row.
                Object[] args = new Object[5];
                args[0] = new Double(this.latitude);
                args[1] = new Double(this.longitude);
                args[2] = language;
                args[3] = Boolean.TRUE;
                args[4] = new Integer(1);
                String cacheKey = keyBuilder.buildKey(Preconditions.label(""), args);
                holder = new ObjectRef<>();
                MinuteCastCacheReader reader = new MinuteCastCacheReader(this.repository);
                // With cacheOnly no request is made even on a miss; a null read then ends in the
                // error Resource at the bottom.
                if (this.cacheOnly) {
                    holder.element = (MinuteCastPremModel) reader.invoke(cacheKey);
                    break loaded;
                }
                MinuteCastPremModel cached = this.useCache ? (MinuteCastPremModel) reader.invoke(cacheKey) : null;
                holder.element = cached;
                // A cached value that is still valid is returned without a request
                if (this.useCache && cached != null && ((CacheModel) cached).isNotExpired()) {
                    break loaded;
                }
                AccRepositoryImpl2 accRepositoryImpl2 = this.repository;
                String label = Preconditions.label("");
                MinuteCastFetch minuteCastFetch = new MinuteCastFetch(this.repository, 1, this.latitude, this.longitude, language, true, (Continuation<? super MinuteCastFetch>) null);
                // These fields are written before safeApiCall because, if it suspends, this method
                // returns and later resumes in state 1 by reading them back.
                this.holder = holder;
                this.cacheKey = cacheKey;
                this.state = 1;
                Object safeApiCall = accRepositoryImpl2.safeApiCall(label, minuteCastFetch, this);
                // COROUTINE_SUSPENDED means the response will arrive in a later invokeSuspend call
                // with state 1. Any other value is an immediate result and is handled in this same
                // pass.
                if (safeApiCall == suspended) {
                    return suspended;
                }
                result = safeApiCall;
                key = cacheKey;
            } else if (state == 1) {
                key = this.cacheKey;
                holder = this.holder;
                // If the request completed with an exception, this rethrows it rather than
                // treating it as an empty response.
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException(Preconditions.label(""));
            }
            Response<MinuteCastPremModel> res = (Response<MinuteCastPremModel>) (Response) result;
            // This replaces the cached model read earlier, so a null response or body leaves
            // holder.element null even when an expired cached model existed.
            holder.element = res != null ? (MinuteCastPremModel) res.body() : null;
            if (holder.element != null) {
                TextValidation.checkNonEmptyStrict(key);
                ((CacheModel) holder.element).touch(1);
                // The expiry is the current time plus the delay from retryAfterMillis, which is
                // given 60000 ms as its default. For example, a 60000 ms delay at now = 1,000,000
                // gives expiredTime 1,060,000.
                long retry = this.repository.retryAfterMillis(res, 60000L);
                holder.element.expiredTime = System.currentTimeMillis() + retry;
                AppRoomDatabase.Companion.getClass();
                // The cache write runs on the database executor, so this method can return before
                // the row is stored.
                AppRoomDatabase.executor.execute(new DetailClickListener(this.repository, key, holder, 0));
                fromNetwork = true;
            }
        }
        if (holder.element != null) {
            // Cache hits and fresh bodies both end here with status 0 and no message.
            Resource<MinuteCastPremModel> resource = new Resource<>(0, holder.element, (String) null, fromNetwork);
            return resource;
        }
        String message = Preconditions.label("");
        Preconditions.label("");
        // The failure Resource has status 1, a message and FALSE; holder.element is null on this
        // path.
        Resource<MinuteCastPremModel> resource2 = new Resource<>(1, holder.element, message, Boolean.FALSE);
        return resource2;
    }
}
