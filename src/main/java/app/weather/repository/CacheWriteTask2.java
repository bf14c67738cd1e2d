/*
 * Runnable that carries one of two deferred jobs, chosen by kind. Kind 0 serializes the value in a
 * holder to JSON and inserts it into the cache table under a key with the current time, while
 * holding the database lock. Kind 1 passes a key and a config container to a BiConsumer. Each
 * constructor fixes kind and fills the three Object fields; run casts them back to that
 * constructor's types.
 */
package app.weather.repository;

import checks.Preconditions;

import androidx.arch.cx.weather.data.db.AppRoomDatabase;
import androidx.arch.cx.weather.data.db.tb.CacheObject;

import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import app.cache.CacheDao;
import kotlin.jvm.internal.Ref;

import java.util.Objects;
import java.util.regex.Pattern;

public final class CacheWriteTask2 implements Runnable {
    /**
     * Only the constructors set this: 0 selects the cache write, and any other value selects the
     * callback branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final String key;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AccRepositoryImpl2 accRepositoryImpl = (AccRepositoryImpl2) this.owner;
                Ref.ObjectRef valueHolder = (Ref.ObjectRef) this.payload;
                String str = this.key;
                Objects.requireNonNull(AppRoomDatabase.Companion);
                // Serializing and inserting inside the database lock keeps this write from
                // interleaving with other code that synchronizes on the same lock.
                synchronized (AppRoomDatabase.lock) {
                    // valueHolder.element is read when the task runs, not when it is built, so the
                    // holder's content at that moment is what gets cached.
                    String json = accRepositoryImpl.gson.toJson(valueHolder.element);
                    CacheDao cacheDao = accRepositoryImpl.cacheDao;
                    Preconditions.checkNotNullExpressionValue(json, Preconditions.decode(""));
                    long currentTimeMillis = System.currentTimeMillis();
                    cacheDao.insert(new CacheObject(str, json, currentTimeMillis));
                }
                return;
            }
            default: {
                BiConsumer biConsumer = (BiConsumer) this.owner;
                String str2 = this.key;
                ConfigContainer container = (ConfigContainer) this.payload;
                Pattern pattern = ConfigGetParameterHandler.TRUE_PATTERN;
                // The consumer receives the key first and the container second, which is the
                // reverse of the constructor's parameter order.
                biConsumer.accept(str2, container);
                return;
            }
        }
    }

    public CacheWriteTask2(AccRepositoryImpl2 owner, Ref.ObjectRef payload, String key) {
        this.kind = 0;
        this.owner = owner;
        this.payload = payload;
        this.key = key;
    }

    public CacheWriteTask2(BiConsumer owner, String key, ConfigContainer payload) {
        this.kind = 1;
        this.owner = owner;
        this.key = key;
        this.payload = payload;
    }
}
