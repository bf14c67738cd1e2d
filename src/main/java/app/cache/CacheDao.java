/*
 * Declares lookup of one cache entry by key, and insertion of an entry.
 */
package app.cache;

import androidx.arch.cx.weather.data.db.tb.CacheObject;

public interface CacheDao {

    CacheObject findByKey(String str);

    long insert(CacheObject obj);
}
