/*
 * Fetches the top-cities list for a query as a resumable coroutine body, using an unexpired cache
 * entry instead of a network request when it can. State 0 of invokeSuspend builds a key from the
 * query and the device language, consults CachedCitiesReader and, if needed, suspends in
 * safeApiCall running a CitiesNetworkCall. State 1 restores the key and result holder from fields.
 * A received list has its first element touched and given an expiry time, is written to the cache
 * on the database executor, and is then wrapped in a Resource.
 */
package app.weather.repository;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;
import checks.Preconditions;

import androidx.arch.cx.weather.data.db.AppRoomDatabase;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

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

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

@DebugMetadata(c = "androidx.arch.cx.weather.data.repository.AccRepositoryImpl$requestTopCities$2", f = "AccRepositoryImpl.kt", l = {506}, m = "invokeSuspend")
public final class TopCitiesRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    // These two fields carry state 0's locals across the suspension in safeApiCall, because those
    // locals are gone when invokeSuspend is entered again in state 1.
    public String cacheKey;
    public Ref.ObjectRef result;
    public int label;
    public final boolean useCache;
    public final AccRepositoryImpl2 repository;
    public final String query;
    // onlyCache wins over useCache: the cache is read, and its result, even null or an empty list,
    // is returned without a request.
    public final boolean onlyCache;

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TopCitiesRequest) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public TopCitiesRequest(String query, boolean onlyCache, boolean useCache, AccRepositoryImpl2 repository, Continuation<? super TopCitiesRequest> completion) {
        super(2, (Continuation) completion);
        this.query = query;
        this.onlyCache = onlyCache;
        this.useCache = useCache;
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy keeps the query, flags and repository but starts with label 0 and empty saved
        // fields.
        return (Continuation<Unit>) (Continuation) new TopCitiesRequest(this.query, this.onlyCache, this.useCache, this.repository, (Continuation) completion);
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
                // The language is part of both the key and the request, so the same query under
                // two different languages gives two separate cache entries.
                String language = Locale.getDefault().getLanguage();
                build = CacheKeyBuilder.instance.build(Preconditions.decode(""), this.query, language, Boolean.TRUE);
                resultRef = new Ref.ObjectRef();
                CachedCitiesReader cacheReader = new CachedCitiesReader(this.repository);
                // Only the cache is read, no request is made
                if (this.onlyCache) {
                    resultRef.element = cacheReader.invoke(build);
                    saved = false;
                    break fetch;
                }
                List<GeoPositionModel> list = null;
                if (this.useCache) {
                    list = (List) cacheReader.invoke(build);
                }
                // Freshness is read from the first element only, so an empty cached list never
                // counts as fresh and always leads to the network request.
                resultRef.element = list;
                // A cached list that has not expired is returned without a request
                if (this.useCache && list != null && !list.isEmpty() && ((GeoPositionModel) CollectionsKt.first((List) resultRef.element)).isNotExpired()) {
                    saved = false;
                    break fetch;
                }
                BaseRepository repository = this.repository;
                String message = Preconditions.decode("");
                // The cache flag sent to the API is fixed at true, whatever useCache is.
                CitiesNetworkCall networkCall = new CitiesNetworkCall(this.repository, this.query, language, true, null);
                // These are stored before label becomes 1 so that state 1 can read them back after
                // resuming.
                this.cacheKey = build;
                this.result = resultRef;
                this.label = 1;
                obj = repository.safeApiCall(message, networkCall, this);
                if (obj == suspended) {
                    return suspended;
                }
            } else if (i == 1) {
                resultRef = this.result;
                build = this.cacheKey;
                // Rethrows if the resumed value carries a failure instead of a response.
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(Preconditions.decode(""));
            }
            Response resp = (Response) obj;
            // A null response or body replaces any stale cached list in resultRef, which leads to
            // the failure Resource below.
            List<GeoPositionModel> remote = resp != null ? (List) resp.body() : null;
            resultRef.element = remote;
            if (remote != null) {
                TextValidation textValidation = TextValidation.instance;
                TextValidation.checkNonEmpty(build);
                // An empty list skips touch and expiry because it has no first element, yet it is
                // still written to the cache and returned as a success with saved true.
                if (!((Collection) resultRef.element).isEmpty()) {
                    ((GeoPositionModel) CollectionsKt.first((List) resultRef.element)).touch(1);
                    // 300000 ms is passed as the second argument; a returned delay of 300000 at
                    // time T sets the first element's expiredTime to T + 300000.
                    long retryAfter = this.repository.retryAfterMillis(resp, 300000L);
                    ((GeoPositionModel) CollectionsKt.first((List) resultRef.element)).expiredTime = System.currentTimeMillis() + retryAfter;
                }
                // The response is written to the cache in the background
                AppRoomDatabase.executor.execute(new CacheStoreRunnable(this.repository, build, resultRef, 0));
                saved = true;
            } else {
                saved = false;
            }
        }
        Object value = resultRef.element;
        if (value != null) {
            // Any cached or fetched list, including an empty one, gives status 0 with the saved
            // flag; otherwise status 1 carries the message and null data.
            return new Resource<>(0, value, null, saved);
        }
        String message = Preconditions.decode("");
        Object data = resultRef.element;
        Preconditions.decode("");
        return new Resource<>(1, data, message, Boolean.FALSE);
    }
}
