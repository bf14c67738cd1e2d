/*
 * One class implements several unrelated callback interfaces, and each method casts the single
 * target field to the type it expects, so the interface a caller uses decides what target must be.
 * Only onActivityResult reads switching_field. There a permission result either finishes the
 * widget configuration activity with a saved location or forwards the result map to the splash
 * fragment. The Task continuations log whether a Crashlytics report was enqueued, deleting its
 * file on success, and add an installations auth token header to an HTTP connection.
 */
package app.widget.permission;

import androidx.core.content.ContextCompat;

import android.os.Build;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.jaldafen.channel.forecast.live.weather.appwidget.config.WidgetConfigSelectLocationActivity;
import com.applovin.exoplayer2.h.s_2;
import com.applovin.exoplayer2.h.u_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.Map;

import app.ui.PermissionUtils;
import checks.Preconditions;
import app.weather.ui2.SplashFragment;

public final class MultiCallback implements ActivityResultCallback, s_2.a_2, h7.b_2.a_2, Continuation, SuccessContinuation {
    // Selects the owner of the permission result: 0 is WidgetConfigSelectLocationActivity, otherwise SplashFragment.
    public final int switching_field;
    public final Object target;

    @Override
    public final s_2 createProgressiveMediaExtractor() {
        return u_2.a_2.b((com.applovin.exoplayer2.e.l_2) this.target);
    }

    @Override
    public final Object execute() {
        return ((g7.c_2) this.target).h();
    }

    public MultiCallback(Object target, int switching_field) {
        this.switching_field = switching_field;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.switching_field) {
            case 0: {
                // The activity result object is ignored in this branch, and the permission state
                // is read again from the system.
                WidgetConfigSelectLocationActivity activity = (WidgetConfigSelectLocationActivity) this.target;
                Preconditions.checkParameter(activity, Preconditions.text(""));
                // From API 29 on, a single self-permission check decides; below 29,
                // PermissionUtils.hasRequiredPermissions decides instead.
                if (Build.VERSION.SDK_INT >= 29) {
                    String permission = Preconditions.text("");
                    Preconditions.text("");
                    Preconditions.text("");
                    // The activity saves and finishes only when the check returns 0; any other
                    // result returns without doing anything.
                    if (ContextCompat.checkSelfPermission(activity, permission) == 0) {
                        activity.saveLocationAndFinish(Preconditions.text(""));
                    }
                } else if (PermissionUtils.hasRequiredPermissions(activity)) {
                    activity.saveLocationAndFinish(Preconditions.text(""));
                }
                return;
            }
            default: {
                SplashFragment fragment = (SplashFragment) this.target;
                // The result object is cast to a Map and passed on unchanged after the
                // Preconditions check.
                Map map = (Map) obj;
                Preconditions.checkParameter(fragment, Preconditions.text(""));
                Preconditions.checkExpression(map, Preconditions.text(""));
                fragment.onPermissionsResult(map);
                return;
            }
        }
    }

    @Override
    public final Object then(Task task) {
        // Returns true whenever the task succeeded, even if deleting the report file fails; a
        // failed task logs a warning with its exception and returns false.
        boolean enqueued;
        if (task.isSuccessful()) {
            oa.b0_2 result = (oa.b0_2) task.getResult();
            a4.i_2 logger = a4.i_2.t;
            logger.p(new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ").append(result.c()).toString());
            // The report file is deleted only after a successful enqueue, so a failed task leaves
            // it on disk.
            File file = result.b();
            if (file.delete()) {
                logger.p(new StringBuilder("Deleted report file: ").append(file.getPath()).toString());
            } else {
                logger.I(new StringBuilder("Crashlytics could not delete report file: ").append(file.getPath()).toString(), null);
            }
            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                    task.getException());
            enqueued = false;
        }
        return enqueued;
    }

    @Override
    public final Task then(Object obj) {
        HttpURLConnection connection = (HttpURLConnection) this.target;
        fb.j_2 tokenResult = (fb.j_2) obj;
        // The token from the result is set as a request header before the method returns an
        // already-completed Task with a null result, so the chained work can go on.
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", tokenResult.a());
        return Tasks.forResult(null);
    }
}
