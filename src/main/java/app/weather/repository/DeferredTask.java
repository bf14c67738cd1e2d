/*
 * Background jobs handed to an executor, with their inputs in three untyped slots whose meaning
 * depends on taskType. HourlyForecastFetcher posts type 0 to AppRoomDatabase.executor to persist a
 * freshly fetched forecast list. The other branch drives an emoji font load and reports any
 * failure to its callback.
 */
package app.weather.repository;

import androidx.arch.cx.weather.data.db.AppRoomDatabase;
import androidx.arch.cx.weather.data.db.tb.CacheObject;
import androidx.emoji2.text.EmojiCompatInitializer;

import app.cache.CacheDao;
import kotlin.jvm.internal.Ref;
import checks.Preconditions;

import java.util.concurrent.ThreadPoolExecutor;

// Runs one of two deferred jobs: 0 writes a response to the cache, any other value loads the emoji font
public final class DeferredTask implements Runnable {
    public final int taskType;
    /**
     * run() casts the slots per branch. For type 0 they are the repository, the cache key and the
     * Ref.ObjectRef holding the value, so passing them in another order fails with a
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;


    public DeferredTask(Object param, Object requestUrl, Object valueHolder,int taskType) {
        this.taskType = taskType;
        this.first = param;
        this.second = requestUrl;
        this.third = valueHolder;
    }


    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                AccRepositoryImpl2 repository = (AccRepositoryImpl2)this.first;
                String cacheKey = (String)this.second;
                Ref.ObjectRef valueHolder = (Ref.ObjectRef)this.third;

                // Holding AppRoomDatabase.lock serializes this write with any other code that
                // synchronizes on the same lock; the stored timestamp is the time of writing, not
                // of the fetch.
                synchronized (AppRoomDatabase.lock) {
                    CacheDao cacheDao = repository.cacheDao;
                    // The holder's element is read when the task runs, so any change made to it
                    // after posting is what gets stored.
                    String json = repository.gson.toJson(valueHolder.element);
                    Preconditions.checkNotNullExpression(json, Preconditions.text(""));

                    long currentTime = System.currentTimeMillis();
                    CacheObject cacheObject = new CacheObject(cacheKey, json, currentTime);

                    cacheDao.insert(cacheObject);
                }
                return;
            }
            default: {
                androidx.emoji2.text.BackgroundDefaultLoader loader = (androidx.emoji2.text.BackgroundDefaultLoader) this.first;
                androidx.emoji2.text.d_2.h_2 callback = (androidx.emoji2.text.d_2.h_2) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    androidx.emoji2.text.d_2.c_2 config = androidx.emoji2.text.c_2.a(loader.a);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.i_2.b_2 metadataLoader = (androidx.emoji2.text.i_2.b_2) config.a;
                    synchronized (metadataLoader.d) {
                        metadataLoader.f = threadPoolExecutor;
                    }
                    config.a.a(new androidx.emoji2.text.e_2(callback, threadPoolExecutor));
                } catch (Throwable t) {
                    callback.a(t);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
        }
    }
}
