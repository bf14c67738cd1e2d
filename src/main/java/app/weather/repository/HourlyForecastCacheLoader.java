/*
 * Reads a cached hourly forecast list by key and parses it back into an ArrayList of
 * ForecastsHourlyModel. The entry comes from the repository's cacheDao and is decoded with its
 * gson. A non-empty result has its first element touched with 2. HourlyForecastFetcher uses the
 * returned list for cache-only answers and for expiry checks.
 */
package app.weather.repository;

import android.text.TextUtils;

import androidx.arch.cx.weather.data.db.tb.CacheObject;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;

import app.cache.CacheDao;
import app.weather2.TextValidation;
import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.gson.reflect.TypeToken;
import checks.Preconditions;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class HourlyForecastCacheLoader extends Lambda implements Function1 {
    public final AccRepositoryImpl2 repository;

    public HourlyForecastCacheLoader(AccRepositoryImpl2 repository) {
        super(1);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        String paramString = (String) obj;
        Preconditions.checkNotNullParam(paramString, Preconditions.text(""));

        TextValidation.checkInput(paramString);

        CacheDao cacheDao = this.repository.cacheDao;
        CacheObject cacheObject = cacheDao.findByKey(paramString);
        Gson useRefs = this.repository.gson;

        Object parsed = null;
        String str = (cacheObject != null ? cacheObject.value : null);
        // A parameterized type is needed because of erasure; with plain ArrayList.class, gson
        // would fill the list with maps instead of forecast models.
        Type of = TypeToken.getParameterized(ArrayList.class, ForecastsHourlyModel.class).getType();

        Preconditions.checkNotNullExpression(of, Preconditions.text(""));
        Preconditions.checkNotNullParam(useRefs, Preconditions.text(""));
        Preconditions.text("");

        try {
            if (!TextUtils.isEmpty(str)) {
                parsed = useRefs.fromJson(str, of);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        ArrayList result = (ArrayList) parsed;
        TextValidation.checkNonEmpty(paramString);

        // Only the first element is touched, matching HourlyForecastFetcher, which reads expiry
        // from the first model; an empty list is returned untouched.
        if (result != null && !result.isEmpty()) {
            ((ForecastsHourlyModel) CollectionsKt.first(result)).touch(2);
        }

        return result;
    }
}
