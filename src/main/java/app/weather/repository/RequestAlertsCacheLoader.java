/*
 * Reads the cached alert list for a cache key: it looks the key up through the repository's
 * cacheDao, parses the stored JSON with the repository's Gson as an ArrayList of AlertModel, and
 * returns that list or null. RequestAlertsAction calls it before deciding whether to request
 * alerts.
 */
package app.weather.repository;

import kotlin.collections.CollectionsKt;
import android.text.TextUtils;

import androidx.arch.cx.weather.data.db.tb.CacheObject;
import androidx.arch.cx.weather.data.model.alert.AlertModel;
import app.weather2.TextValidation;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import checks.Preconditions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class RequestAlertsCacheLoader extends LambdaBase implements Function1 {

    public final AccRepositoryImpl2 repository;

    public RequestAlertsCacheLoader(AccRepositoryImpl2 accRepositoryImpl) {
        super(1);
        this.repository = accRepositoryImpl;
    }

    @Override
    public final Object invoke(Object o) {
        String key = (String) o;
        Preconditions.checkNotNullParameter(key, Preconditions.decode(""));
        TextValidation.checkInput(key);
        CacheObject findByKey = repository.cacheDao.findByKey(key);
        Gson owner = repository.gson;
        Object parsed = null;
        String cached;
        // A missing row leaves cached null, which the emptiness check below treats like an empty
        // value.
        if (findByKey != null) {
            cached = findByKey.value;
        } else {
            cached = null;
        }
        Type type = TypeToken.getParameterized(ArrayList.class, AlertModel.class).getType();
        Preconditions.checkNotNullExpressionValue(type, Preconditions.decode(""));
        Preconditions.checkNotNullParameter(owner, Preconditions.decode(""));
        Preconditions.decode("");

        // Malformed JSON is printed and swallowed, so the caller sees null just as for a missing
        // entry.
        try {
            if (!TextUtils.isEmpty(cached)) {
                parsed = owner.fromJson(cached, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList arrayList = (ArrayList) parsed;

        TextValidation.checkNonEmpty(key);

        // Only a non-empty list has its first alert marked with touch(2); that first alert is the
        // one callers check for expiry.
        if (arrayList != null && !arrayList.isEmpty()) {
            ((AlertModel) CollectionsKt.first(arrayList)).touch(2);
        }
        return arrayList;
    }
}
