/*
 * A suspend state machine that looks up a position by city query and chooses between the cache and
 * the network. With cacheOnly set, it returns whatever the cache holds, expired or not, and never
 * calls the network. With useCache set, it returns a cached entry only if that entry is not
 * expired. Otherwise it calls RemoteFetch through the repository's safeApiCall, sets the answer's
 * expiry and queues an ExecutorTask to store it. The outcome is wrapped in a Resource: status 0
 * with data and a from-network flag, or status 1 with null data.
 */
package app.weather.repository;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.arch.cx.weather.data.db.AppRoomDatabase;
import androidx.arch.cx.weather.data.model.CacheModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import app.weather2.CacheKeyBuilder;
import app.weather2.Resource;
import app.weather2.TextValidation;

import retrofit2.Response;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

@DebugMetadata(c = "", f = "AccRepositoryImpl.kt", l = 403, m = "invokeSuspend")
public final class FetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Saved across suspension; the resumed branch restores these because locals are lost once
     * COROUTINE_SUSPENDED is returned.
     */
    public String cacheKey;
    public kotlin.jvm.internal.Ref.ObjectRef result;

    public final String cityName;
    /**
     * When true, only the cache is read: a miss gives a status 1 Resource, and an expired entry is
     * still returned as success.
     */
    public final boolean cacheOnly;
    /**
     * When false, the cache is not read at all, so the network is always called unless cacheOnly
     * is set.
     */
    public final boolean useCache;

    /**
     * 0 on first entry and 1 after the remote call suspended; any other value throws on resume.
     */
    public int label;
    public final AccRepositoryImpl2 repo;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        kotlin.jvm.internal.Ref.ObjectRef result;
        boolean fromNetwork;
        done: {
            String cacheKey;
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(Preconditions.decode(""));
                }
                // Resumed after the remote request suspended.
                result = this.result;
                cacheKey = this.cacheKey;
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                String lang = Locale.getDefault().getLanguage();
                // The key combines the city query and the device language, so the same query under
                // another language is cached separately.
                cacheKey = CacheKeyBuilder.instance.build(Preconditions.decode(""), this.cityName, lang, Boolean.FALSE);
                result = new kotlin.jvm.internal.Ref.ObjectRef<>();
                CacheLookup cacheLookup = new CacheLookup(this.repo);
                if (this.cacheOnly) {
                    result.element = cacheLookup.invoke(cacheKey);
                    fromNetwork = false;
                    break done;
                }
                CacheModel cached;
                if (this.useCache) {
                    cached = (GeoPositionModel) cacheLookup.invoke(cacheKey);
                } else {
                    cached = null;
                }
                result.element = cached;
                // A cached entry answers only when it is not expired. Otherwise the stale value
                // sits in the holder until the network result replaces it, even with null.
                if (this.useCache && cached != null && cached.isNotExpired()) {
                    fromNetwork = false;
                    break done;
                }
                BaseRepository repository = this.repo;
                String tag = Preconditions.decode("");
                RemoteFetch remoteFetch = new RemoteFetch(this.repo, this.cityName, lang, false, null);
                // Fields are saved and label moved to 1 before the call, so a resumption continues
                // with the same key and holder.
                this.cacheKey = cacheKey;
                this.result = result;
                this.label = 1;
                Object pending = repository.safeApiCall(tag, remoteFetch, this);
                if (pending == coroutineSuspended) {
                    return coroutineSuspended;
                }
                obj = pending;
            }
            // Reached either on resumption or from an immediate result; a null response or body
            // ends in the error branch below.
            Response response = (Response) obj;
            GeoPositionModel geoPositionModel;
            if (response != null) {
                geoPositionModel = (GeoPositionModel) response.body();
            } else {
                geoPositionModel = null;
            }
            result.element = geoPositionModel;
            if (geoPositionModel != null) {
                TextValidation validation = TextValidation.instance;
                TextValidation.checkNonEmpty(cacheKey);
                ((GeoPositionModel) result.element).touch(1);
                // Expiry is the current time plus retryAfterMillis, called with 300000 ms as its
                // second argument. For example, a 300000 delay at time 2,000,000 sets expiredTime
                // to 2,300,000, and this value is stored with the model.
                long retryAfterMillis = repo.retryAfterMillis(response, 300000L);
                ((GeoPositionModel) result.element).expiredTime = System.currentTimeMillis() + retryAfterMillis;
                Objects.requireNonNull(AppRoomDatabase.Companion);
                Executor executor = AppRoomDatabase.executor;
                // The cache write runs on the database executor and is not awaited, so the
                // Resource may reach the caller before the row exists.
                executor.execute(new ExecutorTask(repo, cacheKey, result, 0));
                fromNetwork = true;
            } else {
                fromNetwork = false;
            }
        }
        Object value = result.element;
        Resource resource;
        if (value != null) {
            resource = new Resource<>(0, value, null, fromNetwork);
        } else {
            // Only reached with a null holder, so the error carries no data.
            String message = Preconditions.decode("");
            Object data = result.element;
            Preconditions.decode("");
            resource = new Resource<>(1, data, message, Boolean.FALSE);
        }
        return resource;
    }

    public FetchCoroutine(String str, boolean z, boolean z2, AccRepositoryImpl2 accRepositoryImpl2, Continuation<? super FetchCoroutine> continuation) {
        // Arity 2 matches Function2; create copies these fields into each fresh run.
        super(2, (Continuation) continuation);
        this.cityName = str;
        this.cacheOnly = z;
        this.useCache = z2;
        this.repo = accRepositoryImpl2;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance per invocation starts every run with label 0 and empty saved fields.
        return (Continuation<kotlin.Unit>) (Continuation) new FetchCoroutine(this.cityName, this.cacheOnly, this.useCache, this.repo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
