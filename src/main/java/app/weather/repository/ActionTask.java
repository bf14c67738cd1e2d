/*
 * Runs one of several deferred jobs chosen by the kind code given at construction, so one Runnable
 * type can carry unrelated work to an executor or queue. The constructor only stores target,
 * argument and kind. run casts both objects to the types its branch expects, so a mismatched pair
 * fails with a ClassCastException when run, not when built. The database branch writes under
 * AppRoomDatabase.lock, the same monitor the other repository tasks hold, so their writes do not
 * interleave.
 */
package app.weather.repository;

import android.view.View;
import android.widget.TextView;

import androidx.arch.cx.weather.data.db.AppRoomDatabase;
import androidx.arch.cx.weather.data.db.tb.LocationObject;

import checks.Preconditions;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;

import kotlin.jvm.internal.Ref.ObjectRef;

import tasks.PendingAction;
import tasks.TaskQueue;

import threading.ResultListener;
import threading.TaskExecutor;

import java.util.ArrayList;
import java.util.Objects;

public final class ActionTask implements Runnable {
    /**
     * Selects the branch in run: 0 inserts a location, 1 signals queue completion, 2 reveals
     * content, 3 to 5 delegate to static methods, and any other value runs a wrapped task with
     * result reporting.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionTask(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        View tjView = null;
        switch (kind) {
            case 0:
                LocationRepositoryImpl locationRepositoryImpl = (LocationRepositoryImpl) this.target;
                LocationObject locationObject = (LocationObject) argument;
                Preconditions.checkNotNullParameter(locationRepositoryImpl, Preconditions.text(""));
                Preconditions.checkNotNullParameter(locationObject, Preconditions.text(""));
                Objects.requireNonNull(AppRoomDatabase.Companion);
                // Holding the shared database lock keeps this insert from interleaving with the
                // cache writes and location deletes run by the other tasks.
                synchronized (AppRoomDatabase.lock) {
                    locationRepositoryImpl.locationDao.insertLocation(locationObject);
                }
                return;
            case 1:
                TaskQueue.Listener queueListener = ((PendingAction) this.target).listener;
                new ArrayList<>(0);
                queueListener.onComplete();
                return;
            case 2:
                XFrameLayout xFrameLayout = (XFrameLayout) this.target;
                ObjectRef valueHolder = (ObjectRef) argument;
                Preconditions.checkNotNullParameter(xFrameLayout, Preconditions.text(""));
                Preconditions.checkNotNullParameter(valueHolder, Preconditions.text(""));
                // Acts only while the layout is not VISIBLE (0); a layout already showing is left
                // untouched. The layout is set to GONE (8), the wrapper, ad view and the o5 and tj
                // children are hidden, and the held content view is made VISIBLE.
                if (!(xFrameLayout.getVisibility() == 0)) {
                    xFrameLayout.setVisibility(8);
                    View wrapper = xFrameLayout.wrapper;
                    if (wrapper != null) {
                        wrapper.setVisibility(8);
                    }
                    Object content = valueHolder.element;
                    Preconditions.checkNotNullExpressionValue(content, Preconditions.text(""));
                    ((View) content).setVisibility(0);
                    View adView = xFrameLayout.adView;
                    if (adView != null) {
                        adView.setVisibility(8);
                    }
                    View o5Parent = xFrameLayout.wrapper;
                    View findViewById = o5Parent != null ? o5Parent.findViewById(R.id.o5) : null;
                    if (findViewById != null) {
                        findViewById.setVisibility(8);
                    }
                    View tjParent = xFrameLayout.wrapper;
                    if (tjParent != null) {
                        tjView = (TextView) tjParent.findViewById(R.id.tj);
                    }
                    if (tjView != null) {
                        tjView.setVisibility(8);
                    }
                    // visible is raised only inside this branch, so a layout that was already
                    // VISIBLE keeps its previous flag.
                    xFrameLayout.visible = true;
                    Preconditions.text("");
                    xFrameLayout.updateAdVisibility();
                }
                return;
            case 3:
                // Branches 3 to 5 only cast target and argument and hand them to a static method
                // on the target's type.
                com.applovin.exoplayer2.b.g_2.a_2.b((com.applovin.exoplayer2.b.g_2.a_2) this.target,
                        (com.applovin.exoplayer2.c.e_2) argument);
                return;
            case 4:
                com.applovin.exoplayer2.d.g_2.a_2.e((com.applovin.exoplayer2.d.g_2.a_2) this.target,
                        (com.applovin.exoplayer2.d.g_2) argument);
                return;
            case 5:
                com.applovin.exoplayer2.m.n_2.a_2.a((com.applovin.exoplayer2.m.n_2.a_2) this.target, (Exception) argument);
                return;
            default:
                Runnable task = (Runnable) this.target;
                TaskExecutor.ExecutorListener listener = (TaskExecutor.ExecutorListener) argument;
                // onSuccess sits inside the try, so an Exception thrown by the listener's own
                // onSuccess is also reported through onFailure; Errors are not caught and reach
                // the caller.
                try {
                    task.run();
                    ((ResultListener) listener).onSuccess(null);
                } catch (Exception e) {
                    ((ResultListener) listener).onFailure(e);
                }
                return;
        }
    }
}
