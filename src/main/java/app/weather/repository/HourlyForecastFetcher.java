/*
 * Coroutine body that returns an hourly forecast list for a location key and hour count as a
 * Resource, trying the cache before the network. HourlyForecastCacheLoader supplies the cached
 * list. When that list is missing or expired, the body suspends in repository.safeApiCall with a
 * HourlyForecastRemoteLoader. It then stamps the first model of the response with an expiry time
 * and posts a type-0 DeferredTask to store the list. Its fields hold the key, holders, log tag and
 * flags across the one suspension, and exceptions from the request or response handling are sent
 * to Firebase Crashlytics instead of escaping.
 */
package app.weather.repository;

import androidx.arch.cx.weather.data.db.AppRoomDatabase;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;

import app.weather2.CacheKeyBuilder;
import app.weather2.Resource;
import app.weather2.TextValidation;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import checks.Preconditions;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

@DebugMetadata(c = "androidx.arch.cx.weather.data.repository.AccRepositoryImpl$requestHourlyCast$2", f = "AccRepositoryImpl.kt", l = {923}, m = "invokeSuspend")
public final class HourlyForecastFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    // This becomes true only when a non-null list came back from the network, and it is reported
    // as the Resource's updated flag.
    public Ref.BooleanRef resultHolder;
    public Ref.ObjectRef<Object> result;
    public String logTag;
    public AccRepositoryImpl2 repo;
    // Set to 1 just before the request, so any exception caught after that point is reported to
    // the crash reporter.
    public int failed;
    public int state;
    // Holds the coroutine scope until the request suspends, then the cache key
    public Object scopeOrKey;
    public final int count;
    public final String locationKey;
    public final boolean fromCacheOnly;
    public final boolean allowNetwork;
    public final AccRepositoryImpl2 repository;

    public HourlyForecastFetcher(int count, String locationKey,
                                 boolean fromCacheOnly, boolean allowNetwork,
                                 AccRepositoryImpl2 repository,
                                 Continuation<? super HourlyForecastFetcher> $completion) {
        super(2, (Continuation) $completion);
        this.count = count;
        this.locationKey = locationKey;
        this.fromCacheOnly = fromCacheOnly;
        this.allowNetwork = allowNetwork;
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        Ref.ObjectRef<Object> value;
        Ref.BooleanRef flag;
        done: {
            int failed;
            String logTag;
            Throwable th;
            failure: {
                AccRepositoryImpl2 repo;
                String cacheKey;
                Object res;
                // State 0 starts the work; state 1 resumes after safeApiCall suspended, restoring
                // the locals that were saved in fields before the call.
                if (state != 0) {
                    if (state != 1) {  throw new IllegalStateException(Preconditions.text(""));  }
                    failed = this.failed;
                    repo = this.repo;
                    logTag = this.logTag;
                    value = this.result;
                    flag = this.resultHolder;
                    cacheKey = (String) this.scopeOrKey;
                    try {
                        // A failed request surfaces here and is routed to the failure block rather
                        // than thrown out of the coroutine.
                        ResultKt.throwOnFailure($result);
                        res = $result;
                    } catch (Throwable e) {
                        th = e;
                        break failure;
                    }
                } else {
                    ResultKt.throwOnFailure($result);
                    String lang = Locale.getDefault().getLanguage();
                    // The flags and the device language are part of the key, so a language change
                    // misses entries stored under another language.
                    cacheKey = CacheKeyBuilder.INSTANCE.buildKey(Preconditions.text(""),
                            new Integer(count), locationKey, lang,
                            Boolean.TRUE, Boolean.TRUE);
                    flag = new Ref.BooleanRef();
                    value = new Ref.ObjectRef<>();

                    HourlyForecastCacheLoader priority = new HourlyForecastCacheLoader(repository);
                    if (fromCacheOnly) {
                        value.element = priority.invoke(cacheKey);
                        flag.element = false;
                        // Cache-only mode ends here with the cached list, possibly null or
                        // expired, and updated false.
                        break done;
                    }
                    // With allowNetwork false, the cache is skipped and the request always goes
                    // out.
                    List cached = allowNetwork ? (List) priority.invoke(cacheKey) : null;
                    value.element = cached;
                    // A cached forecast that has not expired makes the network call unnecessary
                    if (allowNetwork && cached != null && !cached.isEmpty()
                            && ((ForecastsHourlyModel) CollectionsKt.first((List) value.element)).isNotExpired()) {
                        // A fresh cached list returns without a request; the flag stays at its
                        // default false.
                        break done;
                    }
                    logTag = Preconditions.text("");
                    AccRepositoryImpl2 target = repository;
                    int hours = this.count;
                    String key = locationKey;
                    try {
                        String callName = Preconditions.text("");
                        HourlyForecastRemoteLoader remote = new HourlyForecastRemoteLoader(target, hours,
                                key, lang, true, true, null);
                        // Everything needed after resumption is saved before the call, because a
                        // suspended call re-enters this method with state 1 and no locals.
                        this.scopeOrKey = cacheKey;
                        this.resultHolder = flag;
                        this.result = value;
                        this.logTag = logTag;
                        this.repo = target;
                        this.failed = 1;
                        this.state = 1;
                        res = target.safeApiCall(callName, remote, this);
                        if (res == suspended) {
                            return suspended;
                        }
                        repo = target;
                        failed = 1;
                    } catch (Throwable e) {
                        th = e;
                        failed = 1;
                        break failure;
                    }
                }

                try {
                    Response response = (Response) res;
                    // A null response or body clears the cached list from the holder, so the
                    // result becomes the error Resource. If the request threw instead, the holder
                    // keeps the earlier cached list and that list is returned.
                    List list = response != null ? (List) response.body() : null;
                    value.element = list;
                    if (list != null) {
                        TextValidation.checkNonEmpty(cacheKey);
                        flag.element = true;
                        Object current = value.element;
                        Preconditions.checkNotNull(current);
                        // An empty list is still stored and reported as updated, but it has no
                        // model to stamp, so it carries no expiry.
                        if (!((Collection) current).isEmpty()) {
                            Object models = value.element;
                            Preconditions.checkNotNull(models);
                            ((ForecastsHourlyModel) CollectionsKt.first((List) models)).touch(1);
                            // Expiry is the current time plus the delay derived from the response
                            // and 300000; a delay of 300000 at time 1,000,000 gives 1,300,000.
                            long delay = repo.retryAfterMillis(response, 300000L);
                            Object latest = value.element;
                            Preconditions.checkNotNull(latest);
                            ((ForecastsHourlyModel) CollectionsKt.first((List) latest)).expiredTime = System.currentTimeMillis() + delay;
                        }
                        // The cache write is posted to the database executor and may complete
                        // after this Resource is returned.
                        AppRoomDatabase.executor.execute(new DeferredTask(repo, cacheKey, value, 0));
                    }
                    break done;
                } catch (Throwable e) {
                    th = e;
                }
            }

            // Report the failed request to the crash reporter
            if (failed != 0) {
                // The log line joins a fixed prefix with the saved tag, using an empty string when
                // the tag is null.
                String findKey = (new StringBuilder()).append(Preconditions.text("")).append(logTag != null ? logTag : "").toString();
                Preconditions.checkNotNullParam(findKey, Preconditions.text(""));
                try {
                    // The message is queued with the milliseconds since the Crashlytics session
                    // started. Any error while logging is swallowed so that reporting cannot
                    // replace the result.
                    CrashlyticsCore appSession = FirebaseCrashlytics.instance().session;
                    long elapsed = System.currentTimeMillis() - appSession.startTime;
                    CrashlyticsController log = appSession.eventQueue;
                    log.executor.submit(new ReportTask(log, elapsed, findKey));
                } catch (Throwable ignored) {
                }

                Preconditions.text("");
                try {
                    // The caught exception itself is recorded too, again swallowing any error from
                    // the reporter.
                    FirebaseCrashlytics.instance().recordException(th);
                } catch (Throwable ignored) {
                }
            }
        }

        // Reported failures fall through to here, so the caller still gets a Resource: code 0 with
        // data and the flag, or code 1 with a message.
        Object data = value.element;
        Object resource;
        if (data != null) {
            boolean updated = flag.element;
            resource = new Resource<>(0, data, null, updated);
        } else {
            String message = Preconditions.text("");
            Object empty = value.element;
            Preconditions.text("");
            resource = new Resource<>(1, empty, message, Boolean.FALSE);
        }

        return resource;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        HourlyForecastFetcher fetcher = new HourlyForecastFetcher(this.count, this.locationKey, this.fromCacheOnly, this.allowNetwork, this.repository, (Continuation) completion);
        fetcher.scopeOrKey = value;
        return (Continuation<Unit>) (Continuation) fetcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HourlyForecastFetcher) (Object) this.create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
