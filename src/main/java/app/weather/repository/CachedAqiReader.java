/*
 * Reads and parses the cached air-quality model for a key, returning an AqiModel or null.
 */
package app.weather.repository;

import checks.Preconditions;

import android.text.TextUtils;

import androidx.arch.cx.weather.data.db.tb.CacheObject;
import androidx.arch.cx.weather.data.model.aqi.AqiModel;

import app.weather2.TextValidation;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CachedAqiReader extends Lambda implements Function1 {
    public final AccRepositoryImpl2 repository;

    @Override
    public final Object invoke(Object obj) {
        String cacheKey = (String) obj;
        TextValidation textValidation = TextValidation.instance;
        TextValidation.checkInput(cacheKey);
        CacheObject byKey = repository.cacheDao.findByKey(cacheKey);
        Gson gson = repository.gson;
        // A missing row and a row with a null value both leave value null.
        String value = byKey != null ? byKey.value : null;
        Preconditions.decode("");
        Object parsed = null;
        try {
            // Empty or null text is not parsed, and a parse exception is printed and also leaves
            // parsed null, so callers get only a model or null.
            if (!TextUtils.isEmpty(value)) {
                parsed = gson.fromJson(value, AqiModel.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextValidation.checkNonEmptyStrict(cacheKey);
        // Models read from the cache are touched with 2, whereas AqiInfoRequest touches models
        // from the network with 1.
        if (parsed != null) {
            ((AqiModel) parsed).touch(2);
        }
        return parsed;
    }

    public CachedAqiReader(AccRepositoryImpl2 repository) {
        super(1);
        this.repository = repository;
    }
}
