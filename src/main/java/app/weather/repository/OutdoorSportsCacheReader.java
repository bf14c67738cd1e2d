/*
 * A function that loads the cached list of outdoor-sports index models for a cache key. It looks
 * up the row through the repository's cache DAO, parses the row's JSON value with the repository's
 * Gson as an ArrayList of IndicesModel, and returns the list or null. OutdoorSportsContinuation
 * calls it for both its cache-only and cache-first paths.
 */
package app.weather.repository;

import kotlin.collections.CollectionsKt;
import android.text.TextUtils;

import androidx.arch.cx.weather.data.db.tb.CacheObject;
import androidx.arch.cx.weather.data.model.indices.IndicesModel;

import app.weather2.TextValidation;
import checks.Preconditions;
import kotlin.jvm.functions.Function1;
import com.google.gson.Gson;
import lambdas.LambdaBase;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class OutdoorSportsCacheReader extends LambdaBase implements Function1 {
    public final AccRepositoryImpl2 repository;

    public OutdoorSportsCacheReader(AccRepositoryImpl2 accRepositoryImpl2) {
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
        CacheObject findByKey = this.repository.cacheDao.findByKey(cacheKey);
        Gson jsonParser = this.repository.gson;
        // A missing row and an empty stored value both skip parsing and return null.
        if (findByKey != null) {
            cached = findByKey.value;
        } else {
            cached = null;
        }
        // A parameterized type is needed so that Gson builds IndicesModel elements; with the raw
        // ArrayList class it would produce generic maps.
        Type type = TypeToken.getParameterized(ArrayList.class, IndicesModel.class).getType();
        Preconditions.requireNotNull(type, Preconditions.label(""));
        Preconditions.requireValid(jsonParser, Preconditions.label(""));
        String label = Preconditions.label("");
        Object parsed = null;
        try {
            if (!TextUtils.isEmpty(cached)) {
                parsed = jsonParser.fromJson(cached, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList<IndicesModel> list = (ArrayList) parsed;
        TextValidation.checkNonEmpty(cacheKey);
        // Only the first entry is touched, and only when the list has one; an empty parsed list is
        // returned unchanged.
        if (!(list == null || !(!list.isEmpty()))) {
            ((IndicesModel) CollectionsKt.firstOrNull(list)).touch(2);
        }
        return list;
    }
}
