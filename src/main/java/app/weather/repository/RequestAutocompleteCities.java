/*
 * Suspendable body of the autocomplete city lookup, returning a Resource that wraps a list of geo
 * positions. It builds a cache key from the query and device language. It then returns the cached
 * list alone when cacheOnly is set, or a cached list whose first entry has not expired when
 * useCache is set; otherwise it calls the search endpoint through safeApiCall with a
 * RemoteCitiesFetch. A non-empty network list has its first entry touched and given an expiry from
 * the response, and any non-null list is posted to the database executor to be cached. cacheKey
 * and result survive the single suspension point so the work can resume at label 1.
 */
package app.weather.repository;

import kotlin.collections.CollectionsKt;
import checks.Preconditions;

import androidx.arch.cx.weather.data.db.AppRoomDatabase;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import app.weather2.CacheKeyBuilder;
import app.weather2.Resource;
import app.weather2.TextValidation;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

import retrofit2.Response;

@DebugMetadata(c = "androidx.arch.cx.weather.data.repository.AccRepositoryImpl$requestAutocompleteCities$2", f = "AccRepositoryImpl.kt", l = {612}, m = "invokeSuspend")
public final class RequestAutocompleteCities extends SuspendLambda implements Function2<Object, Object, Object> {
    // Written just before the suspending call and read back when the body resumes with label 1.
    public String cacheKey;
    public Ref.ObjectRef result;
    public int label;
    public final String cityQuery;
    // When true, only the cache is consulted, even if it holds nothing, and the network is never
    // called.
    public final boolean cacheOnly;
    // Used only when cacheOnly is false; when this is false the cache is skipped and the network
    // is always called.
    public final boolean useCache;
    public final AccRepositoryImpl2 repository;

    // Serves cached cities when allowed and still valid, otherwise fetches them from the API and caches the response.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Ref.ObjectRef valueHolderM;
        // Becomes the Resource's fourth argument: true only when the list came from a non-null
        // network response.
        boolean z;
        // Breaking out of this block skips the response handling and goes straight to building the
        // Resource.
        fetch:
        {
            String strBuildKey;
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(Preconditions.decode(""));
                }
                valueHolderM = this.result;
                strBuildKey = this.cacheKey;
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                String language = Locale.getDefault().getLanguage();
                CacheKeyBuilder cacheKeyBuilder = CacheKeyBuilder.instance;
                String strText = Preconditions.decode("");
                String str2 = cityQuery;
                // The key includes the language, so the same query under two locales is cached
                // separately.
                strBuildKey = cacheKeyBuilder.buildKey(strText, str2, language);
                // This holder, not a local list, is what later goes to CacheWriteTask together
                // with the key.
                valueHolderM = new Ref.ObjectRef();
                CachedCitiesLoader cachedCitiesLoader = new CachedCitiesLoader(repository);
                if (cacheOnly) {
                    valueHolderM.element = cachedCitiesLoader.invoke(strBuildKey);
                    z = false;
                    break fetch;
                }
                List cached;
                if (useCache) {
                    cached = (List) cachedCitiesLoader.invoke(strBuildKey);
                } else {
                    cached = null;
                }
                valueHolderM.element = cached;
                // Cached data is used only if the list is non-empty and its first entry has not
                // expired. An empty list or an expired first entry falls through to the network,
                // so the first entry's expiry stands for the whole list.
                if (useCache && cached != null && !cached.isEmpty() && ((GeoPositionModel) CollectionsKt.first((List) valueHolderM.element)).isNotExpired()) {
                    z = false;
                    break fetch;
                }
                AccRepositoryImpl2 accRepositoryImpl = repository;
                String strText2 = Preconditions.decode("");
                RemoteCitiesFetch remoteCitiesFetch = new RemoteCitiesFetch(accRepositoryImpl, str2, language, null);
                // Saved into fields because locals are lost when invokeSuspend returns
                // COROUTINE_SUSPENDED.
                this.cacheKey = strBuildKey;
                this.result = valueHolderM;
                this.label = 1;
                obj = accRepositoryImpl.safeApiCall(strText2, remoteCitiesFetch, this);
                if (obj == suspendState) {
                    return suspendState;
                }
            }
            Response response = (Response) obj;
            // A null response or body sets the holder to null and replaces any expired cached list
            // loaded above, so the caller gets the error Resource rather than that list.
            List list = response != null ? (List) response.body() : null;
            valueHolderM.element = list;
            if (list != null) {
                TextValidation textValidation = TextValidation.instance;
                TextValidation.checkNonEmpty(strBuildKey);
                if (!((Collection) valueHolderM.element).isEmpty()) {
                    ((GeoPositionModel) CollectionsKt.first((List) valueHolderM.element)).touch(1);
                    // 300000 ms (five minutes) is the fallback passed to retryAfterMillis. If it
                    // returns that value, a list fetched at time T counts as fresh until T +
                    // 300000.
                    long retryAfter = this.repository.retryAfterMillis(response, 300000L);
                    ((GeoPositionModel) CollectionsKt.first((List) valueHolderM.element)).expiredTime = System.currentTimeMillis() + retryAfter;
                }
                Objects.requireNonNull(AppRoomDatabase.Companion);
                Executor executor = AppRoomDatabase.executor;
                AccRepositoryImpl2 accRepositoryImpl2 = repository;
                // Posted to the shared executor and not awaited; an empty list is still cached
                // here, with no expiry set on it.
                executor.execute(new CacheWriteTask(accRepositoryImpl2, strBuildKey, valueHolderM));
                z = true;
            } else {
                z = false;
            }
        }
        Object t2 = valueHolderM.element;
        Resource resourceSuccess;
        // Status 0 with the data when the holder is non-null, including an empty cached list.
        // Otherwise status 1 with a message and Boolean.FALSE as the fourth argument.
        if (t2 != null) {
            resourceSuccess = new Resource<>(0, t2, null, z);
        } else {
            String message = Preconditions.decode("");
            Object value = valueHolderM.element;
            Preconditions.decode("");
            resourceSuccess = new Resource<>(1, value, message, Boolean.FALSE);
        }
        return resourceSuccess;
    }

    public RequestAutocompleteCities(String str, boolean z, boolean z2, AccRepositoryImpl2 accRepositoryImpl, Continuation<? super RequestAutocompleteCities> continuation) {
        // Arity 2: a coroutine scope and a continuation.
        super(2, (Continuation) continuation);
        this.cityQuery = str;
        this.cacheOnly = z;
        this.useCache = z2;
        this.repository = accRepositoryImpl;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RequestAutocompleteCities(this.cityQuery, this.cacheOnly, this.useCache, this.repository, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RequestAutocompleteCities) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
