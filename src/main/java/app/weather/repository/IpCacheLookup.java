package app.weather.repository;

import android.text.TextUtils;

import androidx.arch.cx.weather.data.db.tb.CacheObject;
import androidx.arch.cx.weather.data.model.CacheModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import app.weather2.TextValidation;

public final class IpCacheLookup extends be.g_2 implements ae.l_2 {

    public final AccRepositoryImpl2 repo;

    @Override
    public final Object invoke(Object obj) {
        String cacheKey = (String) obj;
        x5.q_2.f(cacheKey, x5.q_2.j(""));
        TextValidation validation = TextValidation.INSTANCE;
        TextValidation.checkInput(cacheKey);
        CacheObject cacheObject = this.repo.cacheDao.findByKey(cacheKey);

        GeoPositionModel model = null;
        ob.h_2 gson = this.repo.gson;
        String value = cacheObject != null ? cacheObject.value : null;
        x5.q_2.f(gson, x5.q_2.j(""));
        x5.q_2.j("");
        try {
            if (!TextUtils.isEmpty(value)) {
                model = (GeoPositionModel) gson.b(value, GeoPositionModel.class);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        CacheModel geoPositionModel = model;
        TextValidation.checkNonEmpty(cacheKey);
        if (geoPositionModel != null) {
            geoPositionModel.touch(2);
        }
        return geoPositionModel;
    }

    public IpCacheLookup(AccRepositoryImpl2 repository) {
        super(1);
        this.repo = repository;
    }
}
