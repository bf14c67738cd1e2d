package actions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import app.adconfig.AdDisplayManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * App helper (Kotlin top-level functions). Two kinds of call:
 * <ul>
 * <li>(Runnable[, delay]): runs the task on the main thread, after the delay in milliseconds
 * (postDelayed, post, schedule, runDelayed);</li>
 * <li>(Context, placement key, action): a user action that may be preceded by a full-screen ad. The ad
 * configured for the key is shown through {@link AdDisplayManager} and the action runs when it is closed;
 * when no ad is shown (no activity, ads off, nothing loaded), the action runs at once
 * (run, launch, schedule, post, runWithKey, scheduleWithContext, runWhenReady, launchDelayed).</li>
 * </ul>
 */
public final class DelayedActionHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private DelayedActionHelper() {
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void post(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    public static void schedule(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    public static void runDelayed(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    /** Shows the ad configured for {@code key} when one can be shown, then runs {@code action} once. */
    public static void run(Context context, String key, Function0<?> action) {
        Once once = new Once(action);
        Activity activity = activityOf(context);
        boolean shown = false;
        if (activity != null && key != null) {
            try {
                shown = AdDisplayManager.showAd$default(AdDisplayManager.INSTANCE, activity, key, null, once, 4);
            } catch (RuntimeException e) {
                shown = false;
            }
        }
        if (!shown) {
            once.invoke();
        }
    }

    public static void launch(Context context, String key, Function0<?> action) {
        run(context, key, action);
    }

    public static void schedule(Context context, String key, Function0<?> action) {
        run(context, key, action);
    }

    public static void post(Context context, String key, Function0<?> action) {
        run(context, key, action);
    }

    public static void runWithKey(Context context, String key, Function0<?> action) {
        run(context, key, action);
    }

    public static void scheduleWithContext(Context context, String key, Function0<?> action) {
        run(context, key, action);
    }

    public static void runWhenReady(Context context, String key, Function0<?> action) {
        run(context, key, action);
    }

    public static void launchDelayed(Context context, String key, Function0<?> action) {
        run(context, key, action);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Runs the wrapped action at most once (the ad path may report "closed" and also return false). */
    private static final class Once implements Function0<Unit> {
        private final Function0<?> action;
        private boolean done;

        Once(Function0<?> action) {
            this.action = action;
        }

        @Override
        public Unit invoke() {
            if (!done) {
                done = true;
                action.invoke();
            }
            return Unit.INSTANCE;
        }
    }
}
