/*
 * Looks up a cache row by key and parses its JSON into a single daily-forecast model, marking it
 * with touch(2). A missing row, an empty value or malformed JSON gives null instead of throwing,
 * so the caller treats null as a cache miss.
 */
package app.weather.repository;

import checks.Preconditions;

import android.text.TextUtils;

import androidx.arch.cx.weather.data.db.tb.CacheObject;
import androidx.arch.cx.weather.data.model.CacheModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;

import com.google.gson.Gson;

import app.weather2.TextValidation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DailyForecastCacheReader extends Lambda implements Function1 {
    public final AccRepositoryImpl2 repository;

    public DailyForecastCacheReader(AccRepositoryImpl2 repository) {
        super(1);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        TextValidation.checkInput(str);
        CacheObject byKey = repository.cacheDao.findByKey(str);
        Gson gson = repository.gson;
        Object parsed = null;
        String value = byKey != null ? byKey.value : null;
        Preconditions.decode("");
        try {
            if (!TextUtils.isEmpty(value)) {
                // A plain class is enough here because the cached value is one object, not a
                // generic list.
                parsed = gson.fromJson(value, ForecastsDailyModel.class);
            }
        } catch (Exception e) {
            // The parse error is only printed, and parsed stays null.
            e.printStackTrace();
        }
        CacheModel model = (ForecastsDailyModel) parsed;
        TextValidation.checkNonEmptyStrict(str);
        if (model != null) {
            model.touch(2);
        }
        return model;
    }
}
