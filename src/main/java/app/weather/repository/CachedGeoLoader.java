/*
 * Looks up a cached geo-position entry by key and rebuilds it as a GeoPositionModel. It reads the
 * row through the repository's cacheDao, parses the stored JSON with the repository's gson and
 * touches a found model with 2 before returning it, so GeoInfoFetcher can use it both for
 * cache-only answers and to skip the network.
 */
package app.weather.repository;

import android.text.TextUtils;

import androidx.arch.cx.weather.data.db.tb.CacheObject;
import androidx.arch.cx.weather.data.model.CacheModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import app.cache.CacheDao;
import app.weather2.TextValidation;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import checks.Preconditions;

public final class CachedGeoLoader extends Lambda implements Function1 {
    /**
     * The loader shares the repository that created it, so reads go through that repository's DAO
     * and Gson.
     */
    public final AccRepositoryImpl2 repository;

    public CachedGeoLoader(AccRepositoryImpl2 repository) {
        super(1);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        String cacheKey = (String) obj;
        Preconditions.checkNotNullParam(cacheKey, Preconditions.text(""));
        TextValidation.checkInput(cacheKey);

        CacheDao cacheDao = this.repository.cacheDao;
        CacheObject cacheObject = cacheDao.findByKey(cacheKey);
        Gson gson = this.repository.gson;

        Object cachedModel = null;
        String rawValue = (cacheObject != null) ? cacheObject.value : null;
        Preconditions.checkNotNullParam(gson, Preconditions.text(""));
        Preconditions.text("");

        // A missing row or empty value skips parsing and returns null; a parse failure is printed
        // and also yields null instead of propagating.
        try {
            if (!TextUtils.isEmpty(rawValue)) {
                cachedModel = gson.fromJson(rawValue, GeoPositionModel.class);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        CacheModel model = (GeoPositionModel) cachedModel;
        TextValidation.checkNonEmptyStrict(cacheKey);

        // Touch the model (2 = cache read) if it exists
        if (model != null) {
            model.touch(2);
        }

        return model;
    }
}
