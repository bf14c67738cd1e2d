/*
 * Reads a cached air-quality entry for a cache key: the row that the repository's cacheDao finds
 * by key is parsed from JSON into an AqiV2Model with the repository's Gson, then touched with 2
 * before being returned. It yields null when no row exists, when the stored value is null or
 * empty, or when parsing throws.
 */
package app.weather.repository;

import android.text.TextUtils;

import androidx.arch.cx.weather.data.db.tb.CacheObject;
import androidx.arch.cx.weather.data.model.CacheModel;
import androidx.arch.cx.weather.data.model.aqi.AqiV2Model;

import app.weather2.TextValidation;

import checks.Preconditions;

import kotlin.jvm.functions.Function1;

import com.google.gson.Gson;

import lambdas.LambdaBase;

public final class AqiCacheReader extends LambdaBase implements Function1 {
    public final AccRepositoryImpl2 repository;

    public AqiCacheReader(AccRepositoryImpl2 accRepositoryImpl2) {
        super(1);
        this.repository = accRepositoryImpl2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String key = (String) obj;
        Preconditions.checkNotNullParameter(key, Preconditions.text(""));
        TextValidation validation = TextValidation.instance;
        TextValidation.checkInput(key);
        CacheObject findByKey = this.repository.cacheDao.findByKey(key);
        Gson gson = this.repository.gson;
        Object parsed = null;
        String json;
        if (findByKey != null) {
            json = findByKey.value;
        } else {
            json = null;
        }
        Preconditions.checkNotNullParameter(gson, Preconditions.text(""));
        Preconditions.text("");
        // Parse failures are printed and swallowed, leaving parsed null, so a corrupt row reads as
        // a cache miss rather than an error.
        try {
            if (!TextUtils.isEmpty(json)) {
                parsed = gson.fromJson(json, AqiV2Model.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        CacheModel aqiV2Model = (AqiV2Model) parsed;
        TextValidation.checkNonEmptyStrict(key);
        if (aqiV2Model != null) {
            aqiV2Model.touch(2);
        }
        return aqiV2Model;
    }
}
