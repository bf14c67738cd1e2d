/*
 * Coroutine body that produces a Resource holding the first current-conditions model for a
 * location. It builds a cache key from the location and the default locale's language. It then
 * returns the cached list, reuses a cached entry still within its expiry, or calls the API through
 * the repository's safeApiCall with a CurrentConditionsNetworkLoader. A list from the network gets
 * a new expiry and is handed to the database executor for caching. Because the API call can
 * suspend, cacheKey and result are saved in fields so the second pass can finish the same work.
 */
package app.weather.repository;

import kotlin.collections.CollectionsKt;
import checks.Preconditions;

import androidx.arch.cx.weather.data.db.AppRoomDatabase;
import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;

import app.weather2.CacheKeyBuilder;
import app.weather2.Resource;
import app.weather2.TextValidation;

import java.util.Collection;
import java.util.List;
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

@DebugMetadata(c = "androidx.arch.cx.weather.data.repository.AccRepositoryImpl$requestCurrentCondition$2", f = "AccRepositoryImpl.kt", l = 814, m = "invokeSuspend")
public final class CurrentConditionsRequest extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String locationKey;

    /**
     * When true, only the cache is consulted and the network is never called, even if the cache
     * yields nothing.
     */
    public final boolean cacheOnly;

    /**
     * Decides whether the cache is read before going to the network; when false, the network is
     * always called.
     */
    public final boolean useCache;

    public final AccRepositoryImpl2 repository;

    public String cacheKey;
    /**
     * Shared holder for the list: it survives suspension and is passed to the cache writer, which
     * reads its element later.
     */
    public Ref.ObjectRef result;
    public int label;

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Ref.ObjectRef result;
        boolean fromNetwork = false;
        loaded: {
            String cacheKey;
            // Label 1 means safeApiCall suspended earlier; the saved key and holder are restored,
            // and o carries the response.
            if (this.label != 0) {
                if (this.label != 1) {
                    throw new IllegalStateException(Preconditions.decode(""));
                }
                result = this.result;
                cacheKey = this.cacheKey;
                ResultKt.throwOnFailure(o);
            } else {
                ResultKt.throwOnFailure(o);
                String language = Locale.getDefault().getLanguage();
                cacheKey = CacheKeyBuilder.INSTANCE.build(Preconditions.decode(""), locationKey, language, Boolean.TRUE);
                result = new Ref.ObjectRef<>();
                CurrentConditionsCacheReader cacheReader = new CurrentConditionsCacheReader(repository);
                if (cacheOnly) {
                    // In cache-only mode the list may be null or empty, and either one falls
                    // through to the error Resource below.
                    result.element = cacheReader.invoke(cacheKey);
                    break loaded;
                }
                List cachedList = null;
                if (useCache) {
                    cachedList = (List) cacheReader.invoke(cacheKey);
                }
                result.element = cachedList;
                // A still valid cached entry is returned without a network request
                if (useCache && cachedList != null && !cachedList.isEmpty()
                        && ((CurrentConditionsModel) CollectionsKt.first((List) result.element)).isNotExpired()) {
                    break loaded;
                }
                String requestName = Preconditions.decode("");
                // The loader's cache flag is always true, whatever useCache is here.
                CurrentConditionsNetworkLoader networkLoader = new CurrentConditionsNetworkLoader(repository, this.locationKey, language, true, null);
                // These are stored before label is set and the call is made, because a suspended
                // call resumes this method with only these fields left.
                this.cacheKey = cacheKey;
                this.result = result;
                this.label = 1;
                Object apiResult = repository.safeApiCall(requestName, networkLoader, this);
                if (apiResult == suspended) {
                    return suspended;
                }
                o = apiResult;
            }
            Response response = (Response) o;
            List list;
            if (response != null) {
                list = (List) response.body();
            } else {
                list = null;
            }
            result.element = list;
            if (list != null) {
                TextValidation.checkNonEmpty(cacheKey);
                // Only a non-empty list gets an expiry; an empty body is still sent to the cache
                // and counted as coming from the network.
                if (!((Collection) result.element).isEmpty()) {
                    ((CurrentConditionsModel) CollectionsKt.first((List) result.element)).touch(1);
                    // Example: if retryAfterMillis returns 180000 at time T, expiredTime becomes T
                    // + 180000, three minutes later, and isNotExpired checks against it on later
                    // calls.
                    long expiresIn = repository.retryAfterMillis(response, 180000L);
                    ((CurrentConditionsModel) CollectionsKt.first((List) result.element)).expiredTime = System.currentTimeMillis() + expiresIn;
                }
                Executor executor = AppRoomDatabase.executor;
                executor.execute(new CacheWriteTask2(repository, result, cacheKey));
                fromNetwork = true;
            }
        }
        Object value = result.element;
        // An empty network list reaches this point and yields the error Resource, even though it
        // was queued for caching.
        if (value != null && !((Collection) value).isEmpty()) {
            // Status 0 carries only the first model; the last argument tells whether it came from
            // the network in this call.
            Resource success = new Resource<>(0, CollectionsKt.first((List) result.element), null, fromNetwork);
            return success;
        }
        String message = Preconditions.decode("");
        Preconditions.decode("");
        // Status 1 carries no data, and fromNetwork is reported as false.
        Resource error = new Resource<>(1, null, message, Boolean.FALSE);
        return error;
    }

    public CurrentConditionsRequest(String locationKey, boolean cacheOnly, boolean useCache, AccRepositoryImpl2 repository, Continuation<? super CurrentConditionsRequest> continuation) {
        super(2, (Continuation) continuation);
        this.locationKey = locationKey;
        this.cacheOnly = cacheOnly;
        this.useCache = useCache;
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CurrentConditionsRequest(locationKey, cacheOnly, useCache, repository, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CurrentConditionsRequest) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
