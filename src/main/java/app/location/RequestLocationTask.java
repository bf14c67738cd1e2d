/*
 * Coroutine body that finds a device location by trying several sources in order and returning the
 * first non-null result, or null. It first requires one of three providers to be enabled and the
 * needed permissions, then suspends on GoogleLocationFetch, then on GoogleLocationFetcher, then
 * reads last-known locations from LocationManager, and, unless useCache is true, suspends on
 * ProviderLocationFetch and finally on one last fetch. Each suspension stores a label from 1 to 4,
 * so a resumed invokeSuspend jumps through the nested labeled blocks to the step right after the
 * call that suspended. LocationProvider starts it through withContext on Dispatchers.IO.
 */
package app.location;

import kotlin.jvm.functions.Function2;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.util.Log;

import app.ui.PermissionUtils;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import com.jaldafen.channel.forecast.live.weather.base.App;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import checks.Preconditions;

import java.util.List;

@DebugMetadata(
        c = "androidx.arch.cx.weather.location.LocationManager$requestLocation$2",
        f = "LocationManager.kt",
        l = {71, 83, 141, 152},
        m = "invokeSuspend"
)
public final class RequestLocationTask extends SuspendLambda
        implements Function2<Object, Object, Object> {

    // Resume point: 0 on a fresh start, 1 to 4 after each of the four withContext calls in order.
    public int label;
    // When true, the search stops after the last-known lookup even if it found nothing, so the
    // last two fetches are skipped.
    public final boolean useCache;

    public RequestLocationTask(boolean useCache, Continuation<? super RequestLocationTask> $completion) {
        super(2, (Continuation) $completion);
        this.useCache = useCache;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Each resume is a new call, so loc starts null and is refilled from p in the block that
        // matches the label.
        Location loc = null;

        // Each source is tried in turn until one yields a location; the labels mark the resume points.
        done:
        {
            fallbackResumed:
            {
                afterProviderFetch:
                {
                    providerResumed:
                    {
                        afterGoogleFetch:
                        {
                            googleFetcherResumed:
                            {
                                // Break targets by label: cases 0 and 1 go on to the first result
                                // handling, 2 to the block after GoogleLocationFetcher, 3 to the
                                // block after ProviderLocationFetch, 4 to the block after the last
                                // fetch; break done jumps to the final log with whatever loc
                                // holds.
                                switch (this.label) {
                                    case 0: {
                                        ResultKt.throwOnFailure(p);
                                        final LocationManager manager = LocationProvider.manager;
                                        // If none of the three providers is enabled, the method
                                        // returns null without trying any source.
                                        if (!manager.isProviderEnabled(Preconditions.stringOf(""))
                                                && !manager.isProviderEnabled(Preconditions.stringOf(""))
                                                && !manager.isProviderEnabled(Preconditions.stringOf(""))) {
                                            break done;
                                        }
                                        App app = App.instance;
                                        Preconditions.checkNotNull(app);
                                        // Missing required permissions also end the search with
                                        // null.
                                        if (!PermissionUtils.hasRequiredPermissions(app)) {
                                            break done;
                                        }

                                        boolean granted;
                                        // From API 29, a process other than the main one must also
                                        // hold the permission checked below; the main process and
                                        // older releases skip this check.
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            App app1 = App.instance;
                                            Preconditions.checkNotNull(app1);
                                            if (!app1.isMainProcess()) {
                                                App app2 = App.instance;
                                                Preconditions.checkNotNull(app2);
                                                granted = PermissionUtils.isPermissionGranted(
                                                        app2,
                                                        Preconditions.stringOf("")
                                                );
                                            } else {
                                                granted = true;
                                            }
                                        } else {
                                            granted = true;
                                        }
                                        if (!granted) {
                                            break done;
                                        }

                                        Log.e(Preconditions.stringOf(""),
                                                Preconditions.stringOf(""));
                                        // The label is stored before withContext so a later resume
                                        // enters case 1; if withContext completes without
                                        // suspending, p already holds the result and the switch is
                                        // left by break.
                                        this.label = 1;
                                        p = BuildersKt.withContext(
                                                Dispatchers.getIO(), new GoogleLocationFetch(null), this
                                        );
                                        if (p == suspended) {
                                            return suspended;
                                        }
                                        break;
                                    }
                                    // Cases 1 to 4 are resumes: p holds the result of the matching
                                    // withContext call, and throwOnFailure rethrows if that call
                                    // failed.
                                    case 1:
                                        ResultKt.throwOnFailure(p);
                                        break;
                                    case 2:
                                        ResultKt.throwOnFailure(p);
                                        break googleFetcherResumed;
                                    case 3:
                                        ResultKt.throwOnFailure(p);
                                        break providerResumed;
                                    case 4:
                                        ResultKt.throwOnFailure(p);
                                        break fallbackResumed;
                                    default:
                                        throw new IllegalStateException(Preconditions.stringOf(""));
                                }

                                // A non-null result from GoogleLocationFetch has its provider name
                                // overwritten and skips the remaining fetches.
                                loc = (Location) p;
                                if (loc != null) {
                                    loc.setProvider(Preconditions.stringOf(""));
                                }
                                Log.e(Preconditions.stringOf(""),
                                        Preconditions.stringOf(""));
                                if (loc != null) {
                                    break afterGoogleFetch;
                                }

                                // Example trace: label 1 resumes with null, so execution reaches
                                // this point and sets label 2; if that call resumes with a
                                // Location, case 2 lands in the next block, the last-known lookup
                                // is skipped and the location is returned whatever useCache is.
                                Log.e(Preconditions.stringOf(""),
                                        Preconditions.stringOf(""));
                                final LocationManager manager = LocationProvider.manager;
                                this.label = 2;
                                p = BuildersKt.withContext(
                                        Dispatchers.getIO(),
                                        new GoogleLocationFetcher(manager, null),
                                        this
                                );
                                if (p == suspended) {
                                    return suspended;
                                }
                            }
                            // Reached both directly and from case 2, where p is the resumed
                            // result.
                            loc = (Location) p;
                            if (loc != null) {
                                loc.setProvider(Preconditions.stringOf(""));
                            }
                            Log.e(Preconditions.stringOf(""),
                                    Preconditions.stringOf(""));
                        }

                        // The last-known fallback runs only when both fetches returned null.
                        if (loc == null) {
                            Log.e(Preconditions.stringOf(""),
                                    Preconditions.stringOf(""));
                            final LocationManager manager = LocationProvider.manager;
                            // getProviders(true) lists only enabled providers; an empty list
                            // leaves loc null.
                            List<String> providers = manager.getProviders(true);
                            Preconditions.checkNotNullExpressionValue(
                                    providers, Preconditions.stringOf("")
                            );
                            if (!providers.isEmpty()) {
                                // Up to three providers are read in a fixed order, each only while
                                // loc is still null; an exception from one lookup, such as a
                                // permission failure, is printed and the next provider is still
                                // tried.
                                if (providers.contains(Preconditions.stringOf(""))) {
                                    try {
                                        loc = manager.getLastKnownLocation(
                                                Preconditions.stringOf("")
                                        );
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                if (loc == null && providers.contains(Preconditions.stringOf(""))) {
                                    try {
                                        loc = LocationProvider.manager.getLastKnownLocation(
                                                Preconditions.stringOf("")
                                        );
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                if (loc == null && providers.contains(Preconditions.stringOf(""))) {
                                    try {
                                        loc = LocationProvider.manager.getLastKnownLocation(
                                                Preconditions.stringOf("")
                                        );
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            if (loc != null) {
                                loc.setProvider(Preconditions.stringOf(""));
                            }

                            Log.e(Preconditions.stringOf(""),
                                    Preconditions.stringOf(""));
                        }

                        // useCache ends the search here whatever loc holds, so a caller asking for
                        // the cache may get null without any further request.
                        if (this.useCache) {
                            break done;
                        }
                        // With useCache false, a location already found jumps straight to the
                        // final check, which then ends the search.
                        if (loc != null) {
                            break afterProviderFetch;
                        }

                        String tag = Preconditions.stringOf("");
                        String message = Preconditions.stringOf("");
                        final LocationManager manager = LocationProvider.manager;
                        // The log message is followed by the enabled state of one provider.
                        Log.e(tag, message + manager.isProviderEnabled(Preconditions.stringOf("")));
                        // Third attempt, resumed through case 3.
                        this.label = 3;
                        p = BuildersKt.withContext(
                                Dispatchers.getIO(),
                                new ProviderLocationFetch(manager, null),
                                this
                        );
                        if (p == suspended) {
                            return suspended;
                        }
                    }
                    // Reached directly or from case 3.
                    loc = (Location) p;
                    if (loc != null) {
                        loc.setProvider(Preconditions.stringOf(""));
                    }
                    Log.e(Preconditions.stringOf(""),
                            Preconditions.stringOf(""));
                }

                // Only a still-null location goes on to the last attempt.
                if (loc != null) {
                    break done;
                }

                Log.e(Preconditions.stringOf(""),
                        Preconditions.stringOf(""));
                // Fourth and last attempt, resumed through case 4; its result is returned even
                // when null.
                this.label = 4;
                p = BuildersKt.withContext(
                        Dispatchers.getIO(),
                        new BaiduLocationFetch(null),
                        this
                );
                if (p == suspended) {
                    return suspended;
                }
            }
            loc = (Location) p;
            if (loc != null) {
                loc.setProvider(Preconditions.stringOf(""));
            }
            Log.e(Preconditions.stringOf(""),
                    Preconditions.stringOf(""));
        }

        // Every path ends here and logs the final value, which may be null.
        Log.e(Preconditions.stringOf(""),
                Preconditions.stringOf("") + loc);
        return loc;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // Only useCache is carried into the new instance; its label starts at 0.
        return (Continuation<Unit>) (Continuation) (new RequestLocationTask(
                this.useCache, (Continuation) $completion
        ));
    }

    @Override
    public final Object invoke(
            Object value,
            Object $completion
    ) {
        // withContext calls this; the return is the Location, null, or the suspension marker.
        return ((RequestLocationTask) (Object) create(
                (CoroutineScope) value,
                (Continuation<?>) ($completion)
        )).invokeSuspend(Unit.INSTANCE);
    }
}
