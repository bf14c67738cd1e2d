/*
 * A Runnable that switches on taskType over three untyped slots. Case 0 is the cache write queued
 * by FetchCoroutine. It serializes the holder's element with the repository's Gson and inserts it
 * under the key with the current time, holding AppRoomDatabase.lock. Any other type treats the
 * slots as an executor holder, a task and a listener, and re-posts the task with its listener onto
 * that holder's executor as an ActionTask.
 */
package app.weather.repository;

import checks.Preconditions;

import androidx.arch.cx.weather.data.db.AppRoomDatabase;
import androidx.arch.cx.weather.data.db.tb.CacheObject;

import app.cache.CacheDao;
import tasks.ExecutorHolder;
import tasks.TaskExecutor;

import java.util.Objects;

public final class ExecutorTask implements Runnable {

    public final Object owner;
    public final Object payload;
    public final Object extra;
    public final int taskType;

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                AccRepositoryImpl2 repository = (AccRepositoryImpl2) owner;
                String cacheKey = (String) payload;
                kotlin.jvm.internal.Ref.ObjectRef holder = (kotlin.jvm.internal.Ref.ObjectRef) extra;

                Objects.requireNonNull(AppRoomDatabase.Companion);
                // Holding the database lock keeps this insert from interleaving with other writers
                // that take the same lock.
                synchronized (AppRoomDatabase.lock) {
                    CacheDao cacheDao = repository.cacheDao;
                    String json = repository.gson.toJson(holder.element);
                    Preconditions.checkNotNullExpressionValue(json, Preconditions.decode(""));
                    long timestamp = System.currentTimeMillis();
                    cacheDao.insert(new CacheObject(cacheKey, json, timestamp));
                }
                return;

            default:
                ExecutorHolder context = (ExecutorHolder) owner;
                Runnable task = (Runnable) payload;
                TaskExecutor.ExecutorListener listener = (TaskExecutor.ExecutorListener) extra;
                // The task is only queued here, not run, so run returns at once.
                context.executor.execute(new ActionTask(task, listener, 6));
                return;
        }
    }

    public ExecutorTask(Object obj, Object obj2, Object obj3, int i) {
        this.taskType = i;
        this.owner = obj;
        this.payload = obj2;
        this.extra = obj3;
    }
}
