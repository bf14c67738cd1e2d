/*
 * Reads the cached list of GeoPositionModel entries for a key, parsing the stored JSON with Gson
 * into an ArrayList, or returning null when no usable entry exists.
 */
package app.weather.repository;

import kotlin.collections.CollectionsKt;
import checks.Preconditions;

import android.text.TextUtils;

import androidx.arch.cx.weather.data.db.tb.CacheObject;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import app.weather2.TextValidation;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CachedCitiesReader extends Lambda implements Function1 {
    public final AccRepositoryImpl2 repository;

    public CachedCitiesReader(AccRepositoryImpl2 repository) {
        super(1);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        String cacheKey = (String) obj;
        TextValidation textValidation = TextValidation.instance;
        TextValidation.checkInput(cacheKey);
        CacheObject byKey = repository.cacheDao.findByKey(cacheKey);
        Gson gson = repository.gson;
        String value = byKey != null ? byKey.value : null;
        // The parameterized type lets Gson build GeoPositionModel elements rather than generic
        // maps.
        Type type = TypeToken.getParameterized(ArrayList.class, GeoPositionModel.class).getType();
        Preconditions.decode("");
        Object parsed = null;
        try {
            // Empty or null text is skipped, and a failed parse is printed and leaves parsed null.
            if (!TextUtils.isEmpty(value)) {
                parsed = gson.fromJson(value, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList arrayList = (ArrayList) parsed;
        TextValidation.checkNonEmpty(cacheKey);
        // This is true only for a non-null, non-empty list: true ^ isEmpty() equals !isEmpty(), so
        // its negation is isEmpty(), and a null or empty list selects false. Only the first
        // element is touched, because TopCitiesRequest keeps the list's expiry on that element.
        if ((arrayList == null || !(true ^ arrayList.isEmpty())) ? false : true) {
            ((GeoPositionModel) CollectionsKt.first(arrayList)).touch(2);
        }
        return arrayList;
    }
}
