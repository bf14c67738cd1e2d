/*
 * A coroutine body that returns outdoor-sports index data for a location key as a Resource,
 * drawing on the local cache or a network request. It builds a cache key from the location key and
 * device language and reads the cache through OutdoorSportsCacheReader. cacheOnly returns whatever
 * that read yields; with useCache, a non-empty list whose first entry is not expired is returned
 * without a request. Otherwise OutdoorSportsFetch runs through the repository's safeApiCall,
 * possibly suspending. A received body gets an expiry on its first entry, is queued for a cache
 * write through DispatchRunnable, and is returned marked as network data.
 */
package app.weather.repository;

import kotlin.collections.CollectionsKt;
import androidx.arch.cx.weather.data.db.AppRoomDatabase;
import androidx.arch.cx.weather.data.model.indices.IndicesModel;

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

import java.util.Collection;
import java.util.List;
import java.util.Locale;

@DebugMetadata(c = "androidx.arch.cx.weather.data.repository.AccRepositoryImpl$requestOutDoorSports$2", f = "AccRepositoryImpl.kt", l = {1228}, m = "invokeSuspend")
public final class OutdoorSportsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean cacheOnly;

    public final boolean useCache;

    public final AccRepositoryImpl2 repository;

    // indexGroup and dayCount go to the request unchanged but are not part of the cache key, so
    // requests differing only in them read and write the same cache row.
    public final int indexGroup;

    public final int dayCount;

    public final String locationKey;

    public ObjectRef<List<IndicesModel>> holder;

    public String cacheKey;

    // 0 before the first run, 1 once safeApiCall has been started; other values make invokeSuspend
    // throw IllegalStateException.
    public int state;

    public OutdoorSportsContinuation(String locationKey, boolean cacheOnly, boolean useCache, AccRepositoryImpl2 repository, int indexGroup, int dayCount, Continuation<? super OutdoorSportsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.locationKey = locationKey;
        this.cacheOnly = cacheOnly;
        this.useCache = useCache;
        this.repository = repository;
        this.indexGroup = indexGroup;
        this.dayCount = dayCount;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets a fresh instance with state 0, carrying the same inputs.
        return (Continuation<Unit>) (Continuation) new OutdoorSportsContinuation(this.locationKey, this.cacheOnly, this.useCache, this.repository, this.indexGroup, this.dayCount, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OutdoorSportsContinuation) (Object) create((CoroutineScope) scope, (Continuation<?>) (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ObjectRef<List<IndicesModel>> holder;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        // Set to true only when a response body arrives, and passed as the Resource's fourth
        // argument.
        boolean fromNetwork = false;
        loaded:
        {
            String key;
            if (state == 0) {
                ResultKt.throwOnFailure(result);
                String language = Locale.getDefault().getLanguage();
                String label = Preconditions.label("");
                // The same location read under a different device language uses a separate cache
                // row.
                String cacheKey = CacheKeyBuilder.instance.buildKey(label, this.locationKey, language, Boolean.TRUE);
                holder = new ObjectRef<>();
                OutdoorSportsCacheReader reader = new OutdoorSportsCacheReader(this.repository);
                // With cacheOnly no request is made; a null read ends in the error Resource, while
                // an empty list is returned as a success.
                if (this.cacheOnly) {
                    holder.element = (List<IndicesModel>) reader.invoke(cacheKey);
                    break loaded;
                }
                // An empty cached list fails the check below and always leads to a request.
                List<IndicesModel> cached = this.useCache ? (List<IndicesModel>) reader.invoke(cacheKey) : null;
                holder.element = cached;
                // A cached list whose first entry is still valid is returned without a request
                if (this.useCache && cached != null && !cached.isEmpty() && ((IndicesModel) CollectionsKt.firstOrNull(cached)).isNotExpired()) {
                    break loaded;
                }
                AccRepositoryImpl2 accRepositoryImpl2 = this.repository;
                String label2 = Preconditions.label("");
                OutdoorSportsFetch outdoorSportsFetch = new OutdoorSportsFetch(this.repository, this.indexGroup, this.dayCount, this.locationKey, language, true, (Continuation<? super OutdoorSportsFetch>) null);
                // Stored before safeApiCall so that a resume in state 1 can restore the holder and
                // key.
                this.holder = holder;
                this.cacheKey = cacheKey;
                this.state = 1;
                Object safeApiCall = accRepositoryImpl2.safeApiCall(label2, outdoorSportsFetch, this);
                // COROUTINE_SUSPENDED means the response arrives in a later call with state 1; any
                // other value is handled immediately.
                if (safeApiCall == suspended) {
                    return suspended;
                }
                result = safeApiCall;
                key = cacheKey;
            } else if (state == 1) {
                key = this.cacheKey;
                holder = this.holder;
                // A failed request is rethrown here rather than treated as a missing body.
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException(Preconditions.label(""));
            }
            Response<List<IndicesModel>> res = (Response<List<IndicesModel>>) (Response) result;
            // This overwrites the cached list, so a null response or body drops any expired cached
            // list from the result.
            holder.element = res != null ? (List) res.body() : null;
            if (holder.element != null) {
                TextValidation.checkNonEmpty(key);
                // An empty body still counts as success: it is cached and returned with
                // fromNetwork true but gets no expiry, so the next cache-first call fetches again.
                if (!((Collection) holder.element).isEmpty()) {
                    ((IndicesModel) CollectionsKt.firstOrNull(holder.element)).touch(1);
                    // The default here is 300000 ms, against 60000 ms for minute casts. For
                    // example, at now = 2,000,000 with a 300000 ms delay, the first entry expires
                    // at 2,300,000.
                    long retry = this.repository.retryAfterMillis(res, 300000L);
                    ((IndicesModel) CollectionsKt.firstOrNull(holder.element)).expiredTime = System.currentTimeMillis() + retry;
                }
                AppRoomDatabase.Companion.getClass();
                // The cache write is queued on the database executor and may finish after this
                // method returns.
                AppRoomDatabase.executor.execute(new DispatchRunnable(this.repository, key, holder, 0));
                fromNetwork = true;
            }
        }
        if (holder.element != null) {
            // Cache hits and fresh bodies both return status 0 with no message.
            Resource<List<IndicesModel>> resource = new Resource<>(0, holder.element, (String) null, fromNetwork);
            return resource;
        }
        String message = Preconditions.label("");
        Preconditions.label("");
        // The failure Resource has status 1, a message and FALSE; holder.element is null here.
        Resource<List<IndicesModel>> resource2 = new Resource<>(1, holder.element, message, Boolean.FALSE);
        return resource2;
    }
}
