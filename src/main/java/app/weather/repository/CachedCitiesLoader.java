/*
 * Given a cache key, looks up the cached row and parses its JSON value as a list of geo positions.
 * It returns that list, or null when the row is missing, its value is empty, or parsing fails. A
 * non-empty result has its first element touched with 2 before it is returned.
 */
package app.weather.repository;

import kotlin.collections.CollectionsKt;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import checks.Preconditions;

import android.text.TextUtils;

import androidx.arch.cx.weather.data.db.tb.CacheObject;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.weather2.TextValidation;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CachedCitiesLoader extends Lambda implements Function1 {
    public final AccRepositoryImpl2 repository;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Preconditions.checkNotNullParameter(str, Preconditions.decode(""));
        TextValidation textValidation = TextValidation.instance;
        TextValidation.checkInput(str);
        CacheObject objectByKey = this.repository.cacheDao.findByKey(str);
        Gson gson = this.repository.gson;
        Object parsed = null;
        // A missing row leaves str2 null, which TextUtils.isEmpty treats as empty, so no parse is
        // attempted and null is returned.
        String str2 = objectByKey != null ? objectByKey.value : null;
        // Builds the runtime type ArrayList<GeoPositionModel> so that Gson produces model objects
        // rather than generic maps.
        Type type = TypeToken.getParameterized(ArrayList.class, GeoPositionModel.class).getType();
        Preconditions.checkNotNullExpressionValue(type, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(gson, Preconditions.decode(""));
        Preconditions.decode("");
        // Parse failures are printed and swallowed, and parsed stays null, so malformed cached
        // JSON reads the same as a cache miss.
        try {
            if (!TextUtils.isEmpty(str2)) {
                parsed = gson.fromJson(str2, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList arrayList = (ArrayList) parsed;
        TextValidation.checkNonEmpty(str);
        boolean z = false;
        // Only the first element is touched, and only when the list has at least one entry, so an
        // empty list comes back unchanged.
        if (arrayList != null && (!arrayList.isEmpty())) {
            z = true;
        }
        if (z) {
            ((GeoPositionModel) CollectionsKt.first(arrayList)).touch(2);
        }
        return arrayList;
    }

    public CachedCitiesLoader(AccRepositoryImpl2 accRepositoryImpl) {
        // Arity 1: the cache key is the function's single argument.
        super(1);
        this.repository = accRepositoryImpl;
    }
}
