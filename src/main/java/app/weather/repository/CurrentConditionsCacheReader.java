/*
 * Looks up a cache row by key and turns its JSON back into a list of current-conditions models,
 * marking the first one with touch(2). A missing row, an empty value or a parse failure each yield
 * null rather than an exception, so callers must check for null as well as for an empty list.
 */
package app.weather.repository;

import kotlin.collections.CollectionsKt;
import checks.Preconditions;

import android.text.TextUtils;

import androidx.arch.cx.weather.data.db.tb.CacheObject;
import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.weather2.TextValidation;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CurrentConditionsCacheReader extends Lambda implements Function1 {

    public final AccRepositoryImpl2 repository;

    public CurrentConditionsCacheReader(AccRepositoryImpl2 repository) {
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
        // Gson needs the full ArrayList-of-CurrentConditionsModel type; with a bare ArrayList
        // class the elements would come back as untyped maps.
        Type type = TypeToken.getParameterized(ArrayList.class, CurrentConditionsModel.class).getType();
        Preconditions.decode("");
        try {
            if (!TextUtils.isEmpty(value)) {
                parsed = gson.fromJson(value, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList arrayList = (ArrayList) parsed;
        TextValidation.checkNonEmpty(str);
        // An empty parsed list is still returned, but nothing in it is touched.
        boolean hasItems = arrayList != null && !arrayList.isEmpty();
        if (hasItems) {
            ((CurrentConditionsModel) CollectionsKt.first(arrayList)).touch(2);
        }
        return arrayList;
    }
}
