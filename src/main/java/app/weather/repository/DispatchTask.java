/*
 * A Runnable whose three untyped slots are cast according to taskType, so each caller must pass
 * the types its case expects or run throws ClassCastException. Case 0 is the cache write queued by
 * IpAddressRequest. It serializes the holder's element with the repository's Gson and inserts a
 * CacheObject with the key, the JSON and the current time while holding AppRoomDatabase.lock. Case
 * 1 dispatches a callback handler and then tells the action's listener that the work is complete.
 */
package app.weather.repository;

import checks.Preconditions;

import androidx.arch.cx.weather.data.db.AppRoomDatabase;
import androidx.arch.cx.weather.data.db.tb.CacheObject;

import app.cache.CacheDao;
import handler.CallbackHandler;
import sync.PendingAction;
import sync.SyncState;
import sync.TaskQueue;

import java.util.ArrayList;
import java.util.Objects;

public final class DispatchTask implements Runnable {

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
                // Taking the shared database lock keeps this insert from interleaving with other
                // writers that use the same lock.
                synchronized (AppRoomDatabase.lock) {
                    CacheDao cacheDao = repository.cacheDao;
                    // The element is read when the task runs, not when it was queued. The model's
                    // expiry travels inside this JSON, while the row's timestamp records only the
                    // write time.
                    String json = repository.gson.toJson(holder.element);
                    Preconditions.checkNotNullExpressionValue(json, Preconditions.decode(""));
                    long timestamp = System.currentTimeMillis();
                    cacheDao.insert(new CacheObject(cacheKey, json, timestamp));
                }
                return;

            case 1:
                PendingAction action = (PendingAction) owner;
                CallbackHandler completion = (CallbackHandler) payload;
                SyncState state = (SyncState) extra;
                TaskQueue.Listener listener = action.listener;
                // The handler is dispatched before the listener hears about completion.
                completion.dispatch();
                ArrayList pending = state.queue;
                listener.onComplete();
                return;

            default:
                com.applovin.exoplayer2.b.g_2.a_2.f((com.applovin.exoplayer2.b.g_2.a_2) owner,
                        (com.applovin.exoplayer2.v_2) payload, (com.applovin.exoplayer2.c.h_2) extra);
                return;
        }
    }

    /**
     * Arguments arrive in the order owner, payload, extra, then the case selector.
     */
    public DispatchTask(Object obj, Object obj2, Object obj3, int i) {
        this.taskType = i;
        this.owner = obj;
        this.payload = obj2;
        this.extra = obj3;
    }
}
