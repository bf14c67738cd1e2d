/*
 * Suspending block that produces alerts for one location as a Resource, choosing between the local
 * cache and a remote request. It builds a cache key from the location key and device language,
 * reads cached alerts through RequestAlertsCacheLoader and, when needed, runs RemoteAlertsLoader
 * through the repository's safeApiCall. A non-null remote list gets an expiry time from the
 * response headers and is written back to the cache on the database executor by WriteCacheTask.
 * The label field, with cacheKey and alertsRef, carries state across the single suspension point.
 */
package app.weather.repository;

import kotlin.collections.CollectionsKt;
import androidx.arch.cx.weather.data.db.AppRoomDatabase;
import androidx.arch.cx.weather.data.model.alert.AlertModel;
import app.weather2.CacheKeyBuilder;
import app.weather2.Resource;
import app.weather2.TextValidation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import checks.Preconditions;
import kotlin.ResultKt;
import retrofit2.Response;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

@DebugMetadata(c = "androidx.arch.cx.weather.data.repository.AccRepositoryImpl$requestAlerts$2", f = "AccRepositoryImpl.kt", l = {1123}, m = "invokeSuspend")
public final class RequestAlertsAction extends SuspendLambda implements Function2<Object, Object, Object> {

    // Saved before suspending so the resumed run continues with the same key and holder.
    public String cacheKey;
    public ObjectRef alertsRef;
    public int label;

    public final String locationKey;
    // cacheOnly returns whatever the cache holds without any request; fetchRemote makes the cache
    // be read before deciding whether to request.
    public final boolean cacheOnly;
    public final boolean fetchRemote;

    public final AccRepositoryImpl2 repository;

    public RequestAlertsAction(String locationKey, boolean cacheOnly, boolean fetchRemote, AccRepositoryImpl2 repository, Continuation<? super RequestAlertsAction> completion) {
        super(2, (Continuation) completion);
        this.locationKey = locationKey;
        this.cacheOnly = cacheOnly;
        this.fetchRemote = fetchRemote;
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RequestAlertsAction(locationKey, cacheOnly, fetchRemote, repository, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RequestAlertsAction) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        ObjectRef ref;
        boolean fresh;
        // Every path leaves this block with ref and fresh set, then falls through to building the
        // Resource.
        done: {
            String key;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(Preconditions.decode(""));
                }
                ref = alertsRef;
                key = cacheKey;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                String language = Locale.getDefault().getLanguage();
                // The key depends on the default locale's language, so the same location under
                // another language is a separate cache entry.
                key = CacheKeyBuilder.INSTANCE.build(Preconditions.decode(""), locationKey, language, Boolean.TRUE);
                ref = new ObjectRef();
                RequestAlertsCacheLoader requestAlertsCacheLoader = new RequestAlertsCacheLoader(repository);
                if (cacheOnly) {
                    // The cache result may be null here, which leads to the error Resource below.
                    ref.element = requestAlertsCacheLoader.invoke(key);
                    fresh = false;
                    break done;
                }
                List list;
                // When fetchRemote is false the cache is not read, so the request below always
                // runs.
                if (fetchRemote) {
                    list = (List) requestAlertsCacheLoader.invoke(key);
                } else {
                    list = null;
                }
                ref.element = list;
                // Cached alerts that are still valid are used without a request
                if (fetchRemote && list != null && !list.isEmpty() && ((AlertModel) CollectionsKt.first((List) ref.element)).isNotExpired()) {
                    fresh = false;
                    break done;
                }
                BaseRepository baseRepository = repository;
                String tag = Preconditions.decode("");
                // The detail flag is always true for this request; the tag passed to safeApiCall
                // is logged if the call fails.
                RemoteAlertsLoader remoteAlertsLoader = new RemoteAlertsLoader(repository, locationKey, language, true, null);
                this.cacheKey = key;
                this.alertsRef = ref;
                this.label = 1;
                // Returns the suspended marker while the request waits; resumption re-enters with
                // label 1 and the response in result.
                Object loaded = baseRepository.safeApiCall(tag, remoteAlertsLoader, this);
                if (loaded == state) {
                    return state;
                }
                result = loaded;
            }
            // safeApiCall returns null on failure, so a null response leaves ref.element null and
            // yields the error Resource.
            Response response = (Response) result;
            List list;
            if (response != null) {
                list = (List) response.body();
            } else {
                list = null;
            }
            ref.element = list;
            if (list != null) {
                TextValidation.checkNonEmpty(key);
                if (!((Collection) ref.element).isEmpty()) {
                    ((AlertModel) CollectionsKt.first((List) ref.element)).touch(1);
                    // The first alert expires after the header's retry delay, or after 300000 ms
                    // (five minutes) by default; e.g. a 120-second header gives now plus 120000
                    // ms.
                    long l = repository.retryAfterMillis(response, 300000L);
                    ((AlertModel) CollectionsKt.first((List) ref.element)).expiredTime = System.currentTimeMillis() + l;
                }
                Objects.requireNonNull(AppRoomDatabase.Companion);
                Executor executor = AppRoomDatabase.executor;
                // The write runs on the database executor, so this method returns without waiting;
                // the task reads ref when it runs.
                executor.execute(new WriteCacheTask(repository, key, ref, 0));
                // Only a list obtained from the network is marked fresh.
                fresh = true;
            } else {
                fresh = false;
            }
        }
        Object o = ref.element;
        Resource resource;
        // A non-null list, even an empty one, gives a status 0 Resource with the fresh flag; null
        // gives a status 1 Resource with a message and fresh false.
        if (o != null) {
            resource = new Resource(0, o, null, fresh);
        } else {
            String str = Preconditions.decode("");
            Object data = ref.element;
            Preconditions.decode("");
            resource = new Resource(1, data, str, Boolean.FALSE);
        }
        return resource;
    }
}
