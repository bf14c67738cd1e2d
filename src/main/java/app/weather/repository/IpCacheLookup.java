/*
 * Reads the cached IP-based position by key for IpAddressRequest. It loads the row, parses its
 * JSON value into a GeoPositionModel with the repository's Gson, and returns it, or null when the
 * row is missing, empty or unreadable. The caller checks expiry itself.
 */
package app.weather.repository;

import com.google.gson.Gson;

import checks.Preconditions;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import android.text.TextUtils;

import androidx.arch.cx.weather.data.db.tb.CacheObject;
import androidx.arch.cx.weather.data.model.CacheModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import app.weather2.TextValidation;

public final class IpCacheLookup extends LambdaBase implements Function1 {

    public final AccRepositoryImpl2 repo;

    @Override
    public final Object invoke(Object obj) {
        String cacheKey = (String) obj;
        Preconditions.checkNotNullParameter(cacheKey, Preconditions.decode(""));
        TextValidation validation = TextValidation.instance;
        TextValidation.checkInput(cacheKey);
        CacheObject cacheObject = this.repo.cacheDao.findByKey(cacheKey);

        GeoPositionModel model = null;
        Gson gson = this.repo.gson;
        String value = cacheObject != null ? cacheObject.value : null;
        Preconditions.checkNotNullParameter(gson, Preconditions.decode(""));
        Preconditions.decode("");
        try {
            // Missing and empty values skip parsing and give null.
            if (!TextUtils.isEmpty(value)) {
                model = (GeoPositionModel) gson.fromJson(value, GeoPositionModel.class);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        CacheModel geoPositionModel = model;
        TextValidation.checkNonEmpty(cacheKey);
        if (geoPositionModel != null) {
            // The model is marked with 2 on a cache read, unlike the 1 set on network results.
            geoPositionModel.touch(2);
        }
        return geoPositionModel;
    }

    public IpCacheLookup(AccRepositoryImpl2 repository) {
        super(1);
        this.repo = repository;
    }
}
