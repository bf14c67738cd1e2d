/*
 * A Runnable whose int mode picks one of four jobs for three untyped arguments fixed at
 * construction. Mode 0 writes an ObjectRef's value to the cache table as Gson JSON with a
 * timestamp, under the database lock; MinuteCastContinuation submits it this way after a
 * successful fetch. Mode 1 dispatches a callback handler and then notifies a completion listener.
 * Mode 2 submits a command wrapped in a ThreadTask to a holder's executor. Any other mode runs a
 * Callable that yields a Task and forwards its outcome to a TaskCompletionSource.
 */
package app.weather.repository;

import androidx.arch.cx.weather.data.db.AppRoomDatabase;
import androidx.arch.cx.weather.data.db.tb.CacheObject;

import app.cache.CacheDao;
import checks.Preconditions;
import handler.CallbackHandler;
import kotlin.jvm.internal.Ref.ObjectRef;
import scheduling.ExecutorHolder;
import scheduling.ScheduledTask;
import sync.PendingAction;
import sync.SyncState;
import sync.TaskQueue;
import work.TaskExecutors;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class DetailClickListener implements Runnable {
    /**
     * Any value other than 0, 1 or 2 falls to the default Callable branch, so a wrong mode does
     * not fail at the switch; it fails later on the casts.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public DetailClickListener(Object first, Object second, Object third, int mode) {
        this.mode =mode;
        this.first =first;
        this.second =second;
        this.third =third;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AccRepositoryImpl2 repo = (AccRepositoryImpl2) this.first;
                String key = (String) this.second;
                ObjectRef holder = (ObjectRef) this.third;
                AppRoomDatabase.Companion.getClass();
                // Synchronizing on AppRoomDatabase.lock keeps serialization and insert together,
                // relative to other code holding the same lock.
                synchronized (AppRoomDatabase.lock) {
                    CacheDao cacheDao = repo.cacheDao;
                    String json = repo.gson.toJson( holder.element);
                    // The JSON text checked here becomes the row's value, stored with the key and
                    // the current time.
                    Preconditions.requireNotNull(json, Preconditions.label(""));
                    long now = System.currentTimeMillis();
                    CacheObject cache = new CacheObject(key, json, now);
                    cacheDao.insert(cache);
                }
                return;
            case 1:
                PendingAction pending = (PendingAction) this.first;
                CallbackHandler callbackHandler = (CallbackHandler) this.second;
                SyncState state = (SyncState) this.third;
                // The listener is read into a local before dispatch runs, so onComplete goes to
                // the listener set at this moment even if dispatch reassigns pending.listener.
                TaskQueue.CompletionListener listener = pending.listener;
                callbackHandler.dispatch();
                ArrayList list = state.items;
                listener.onComplete();
                return;
            case 2:
                ExecutorHolder executorHolder = (ExecutorHolder) this.first;
                Runnable command = (Runnable) this.second;
                ScheduledTask.ExecutorListener taskListener = (ScheduledTask.ExecutorListener) this.third;
                // The command is not run on this thread. It is wrapped with the listener and the
                // constant 4 in a ThreadTask and runs whenever the holder's executor schedules it.
                executorHolder.executor.execute(new ThreadTask(command, taskListener, 4));
                return;
            default:
                Callable callable = (Callable) this.first;
                Executor executor = (Executor) this.second;
                TaskCompletionSource completion = (TaskCompletionSource) this.third;
                ExecutorService executorService = TaskExecutors.instance;
                try {
                    // call() must return a Task. Its completion is chained on the given executor
                    // through a CallbackAdapter2 that holds the completion source.
                    Task task = (Task)callable.call();
                    app.weather.ui2.CallbackAdapter2 callback = new app.weather.ui2.CallbackAdapter2(completion, 0);
                    task.continueWith(executor, callback);
                }
                catch (Exception e) {
                    completion.setException(e);
                }

                return;
        }
    }
}
