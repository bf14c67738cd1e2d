/*
 * A function that loads the cached minute-cast model for a cache key. It reads the row through the
 * repository's cache DAO, parses the row's JSON value into a MinuteCastPremModel with the
 * repository's Gson, and returns the model or null. MinuteCastContinuation calls it directly, so
 * the DAO read runs on that coroutine's thread.
 */
package app.weather.repository;

import android.text.TextUtils;

import androidx.arch.cx.weather.data.db.tb.CacheObject;
import androidx.arch.cx.weather.data.model.minute.MinuteCastPremModel;

import app.weather2.TextValidation;
import checks.Preconditions;
import kotlin.jvm.functions.Function1;
import com.google.gson.Gson;
import lambdas.LambdaBase;

public final class MinuteCastCacheReader extends LambdaBase implements Function1 {
    public final AccRepositoryImpl2 repository;

    public MinuteCastCacheReader(AccRepositoryImpl2 accRepositoryImpl2) {
        super(1);
        this.repository = accRepositoryImpl2;
    }

    @Override
    public final Object invoke(Object arg) {
        String cached;
        String cacheKey = (String) arg;
        TextValidation textValidation = TextValidation.instance;
        Preconditions.requireValid(cacheKey, Preconditions.label(""));
        TextValidation.checkInput(cacheKey);
        // A missing row and a row with an empty value both lead to a null result below.
        CacheObject findByKey = this.repository.cacheDao.findByKey(cacheKey);
        Gson jsonParser = this.repository.gson;
        if (findByKey != null) {
            cached = findByKey.value;
        } else {
            cached = null;
        }
        Preconditions.requireValid(jsonParser, Preconditions.label(""));
        String label = Preconditions.label("");
        Object parsed = null;
        // Parse errors are printed and swallowed, so corrupt cached JSON yields null, which
        // callers handle the same as no cached data.
        try {
            if (!TextUtils.isEmpty(cached)) {
                parsed = jsonParser.fromJson(cached, MinuteCastPremModel.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        MinuteCastPremModel minuteCastPremModel = (MinuteCastPremModel) parsed;
        TextValidation.checkNonEmptyStrict(cacheKey);
        if (minuteCastPremModel != null) {
            // touch(2) is applied only to a model read from cache; the network path in
            // MinuteCastContinuation calls touch(1) instead.
            minuteCastPremModel.touch(2);
        }
        return minuteCastPremModel;
    }
}
