/*
 * Produces a Resource of air-quality data for a city, choosing between the local cache and the
 * network. A cache key is built from the city key and the default locale's language. A forced
 * refresh returns the cache entry as it is, and an unexpired entry is returned when caching is
 * allowed; otherwise the request runs through the repository's safeApiCall with an
 * AqiFetchCoroutine. A successful response is stamped with an expiry time and written back to the
 * cache on the database executor. The outcome is wrapped as status 0 with the value and a
 * fromNetwork flag, or as status 1 with a message when no value remains.
 */
package app.weather.repository;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.arch.cx.weather.data.db.AppRoomDatabase;
import androidx.arch.cx.weather.data.model.CacheModel;
import androidx.arch.cx.weather.data.model.aqi.AqiV2Model;

import app.weather2.CacheKeyBuilder;
import app.weather2.Resource;
import app.weather2.TextValidation;

import checks.Preconditions;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

import retrofit2.Response;

@DebugMetadata(c = "androidx.arch.cx.weather.data.repository.AccRepositoryImpl$requestAqiCurrentCondition$2", f = "AccRepositoryImpl.kt", l = 708, m = "invokeSuspend")
public final class AqiRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String cityKey;
    public final boolean forceRefresh;
    public final AccRepositoryImpl2 repository;
    /**
     * requestKey and result hold the cache key and the value holder across suspension, because
     * locals are lost when invokeSuspend returns COROUTINE_SUSPENDED and is later called again
     * with state 1.
     */
    public String requestKey;
    public ObjectRef result;
    public int state;
    public final boolean useCache;

    public AqiRequestCoroutine(String cityKey, boolean forceRefresh, boolean useCache, AccRepositoryImpl2 repository, Continuation<? super AqiRequestCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.cityKey = cityKey;
        this.forceRefresh = forceRefresh;
        this.useCache = useCache;
        this.repository = repository;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AqiRequestCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AqiRequestCoroutine(this.cityKey, this.forceRefresh, this.useCache, this.repository, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        ObjectRef valueHolder;
        boolean fromNetwork;
        done: {
            String key;
            if (state != 0) {
                if (state != 1) {
                    throw new IllegalStateException(Preconditions.text(""));
                }
                valueHolder = this.result;
                key = this.requestKey;
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                String language = Locale.getDefault().getLanguage();
                key = CacheKeyBuilder.INSTANCE.build(Preconditions.text(""), this.cityKey, Boolean.TRUE, language);
                valueHolder = new ObjectRef<>();
                AqiCacheReader cacheReader = new AqiCacheReader(this.repository);
                // With forceRefresh set, the cache entry, possibly null, is returned without any
                // network call.
                if (this.forceRefresh) {
                    valueHolder.element = cacheReader.invoke(key);
                    fromNetwork = false;
                    break done;
                }
                CacheModel cached;
                if (this.useCache) {
                    cached = (AqiV2Model) cacheReader.invoke(key);
                } else {
                    cached = null;
                }
                valueHolder.element = cached;
                // Example: with useCache true and an entry whose isNotExpired is false, control
                // falls through to the network; with useCache false the cache is never read and
                // cached stays null.
                if (this.useCache && cached != null && cached.isNotExpired()) {
                    fromNetwork = false;
                    break done;
                }
                BaseRepository baseRepository = this.repository;
                String label = Preconditions.text("");
                // The fetch always gets true as its forceRefresh argument, whatever this
                // coroutine's own flag holds.
                AqiFetchCoroutine fetch = new AqiFetchCoroutine(this.repository, this.cityKey, true, language, null);
                this.requestKey = key;
                this.result = valueHolder;
                this.state = 1;
                Object callResult = baseRepository.safeApiCall(label, fetch, this);
                if (callResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
                obj = callResult;
            }
            Response response = (Response) obj;
            AqiV2Model aqiV2Model;
            if (response != null) {
                aqiV2Model = (AqiV2Model) response.body();
            } else {
                aqiV2Model = null;
            }
            // The response body replaces whatever the cache read left in the holder, so a null
            // response or body ends in the failure Resource even when a stale entry existed.
            valueHolder.element = aqiV2Model;
            if (aqiV2Model != null && aqiV2Model.success && TextUtils.equals(aqiV2Model.status, Preconditions.text(""))) {
                TextValidation validation = TextValidation.instance;
                Parcelable parcelable = (Parcelable) valueHolder.element;
                TextValidation.checkNonEmptyStrict(key);
                ((AqiV2Model) valueHolder.element).touch(1);
                // Expiry is the current time plus the duration retryAfterMillis derives from the
                // response, with 300000 ms (five minutes) passed as its second argument.
                long cacheDuration = this.repository.retryAfterMillis(response, 300000L);
                ((AqiV2Model) valueHolder.element).expiredTime = System.currentTimeMillis() + cacheDuration;
                Objects.requireNonNull(AppRoomDatabase.Companion);
                Executor executor = AppRoomDatabase.executor;
                AccRepositoryImpl2 accRepositoryImpl2 = this.repository;
                // Kind 0 of ResultTask serialises the holder's value and inserts it under this
                // cache key while holding the database lock.
                executor.execute(new ResultTask(accRepositoryImpl2, key, valueHolder, 0));
                fromNetwork = true;
            } else {
                fromNetwork = false;
            }
        }
        Object value = valueHolder.element;
        Resource resource;
        // fromNetwork is true only when this call accepted a successful network response; cache
        // hits and rejected responses report false.
        if (value != null) {
            resource = new Resource<>(0, value, null, fromNetwork);
        } else {
            String message = Preconditions.text("");
            Object failedValue = valueHolder.element;
            Preconditions.text("");
            resource = new Resource<>(1, failedValue, message, Boolean.FALSE);
        }
        return resource;
    }
}
