/*
 * One adapter class implements several callback interfaces over a single stored target object.
 * Each method casts target to the type it needs, so an instance must be used only through the
 * interface that matches the target it was built with. The kind code is read only by execute(),
 * where it chooses between cleaning up a LocalEventStore and rescheduling pending work.
 */
package app.weather.ui2;

import androidx.activity.result.CallbackInvoker;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ExecutorService;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import app.nativead.AdSlotView;
import scheduling.PendingWorkInitializer;
import storage.LocalEventStore;
import sync.SyncGuard;
import tasks.BackgroundExecutors;
import transport.EventContext;

public final class CallbackAdapter2 implements SwipeRefreshLayout.OnRefreshListener,
        com.applovin.exoplayer2.l.p_2.a_2, com.applovin.exoplayer2.e.a_2.d_2, SyncGuard.Section,
        Continuation, Consumer {
    public final int kind;
    public final Object target;

    public CallbackAdapter2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke(Object event) {
        com.applovin.exoplayer2.a.a_2.p((com.applovin.exoplayer2.a.b_2.a_2) this.target,
                (com.applovin.exoplayer2.a.b_2) event);
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        return ((com.applovin.exoplayer2.e.p_2) this.target).a(timeUs);
    }

    @Override
    public final void accept(Object value) {
        Function1 callback = (Function1) this.target;
        int sharedValue = AdSlotView.ZERO_INT;
        CallbackInvoker.invoke("", callback, value);
    }

    @Override
    public final Object execute() {
        // Kind 4 returns whatever cleanUp() returns; every other kind treats the target as a
        // PendingWorkInitializer.
        switch (this.kind) {
            case 4:
                return ((LocalEventStore) this.target).cleanUp();
            default:
                {
                    PendingWorkInitializer initializer = (PendingWorkInitializer) this.target;
                    // Each active context loaded from the store is passed to the scheduler with
                    // the value 1; an empty list schedules nothing and the method still returns
                    // null.
                    for (EventContext context : initializer.store.loadActiveContexts()) {
                        initializer.scheduler.schedule(context, 1);
                    }
                    return null;
                }
        }
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource source = (TaskCompletionSource) this.target;
        ExecutorService uiExecutor = BackgroundExecutors.executor;
        // The try-variants leave an already completed source as it is instead of throwing; a task
        // that failed with a null exception leaves the source incomplete.
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }

        return null;
    }

    // Pull-to-refresh of WeatherDetailFragment (kind 1): reloads the page's weather.
    @Override
    public final void onRefresh() {
        ((WeatherDetailFragment) this.target).loadData(true);
    }

}
