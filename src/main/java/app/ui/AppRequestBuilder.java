package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import bitmap.DownsampleStrategy;
import core.DiskCacheStrategy;
import load.LoadParameter;
import load.Option;
import load.Transformation;
import request.BaseRequestOptions;
import request.RequestListener;
import request.RequestOptions;

public final class AppRequestBuilder<TranscodeType> extends RequestBuilder {
    @Override
    public final RequestBuilder load(Drawable drawable) {
        // Drawables are loaded without disk caching
        return (AppRequestBuilder) loadGeneric(drawable).C_2(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));
    }

    @Override
    public final RequestBuilder load(Object model) {
        return (AppRequestBuilder) loadGeneric(model);
    }

    @Override
    public final BaseRequestOptions transform(Transformation transformation) {
        return (AppRequestBuilder) transform(transformation, true);
    }

    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final BaseRequestOptions A() {
        return (AppRequestBuilder) super.A();
    }

    @Override
    public final RequestBuilder B(RequestListener listener) {
        return (AppRequestBuilder) super.B(listener);
    }

    @Override
    public final RequestBuilder C_2(BaseRequestOptions options) {
        return (AppRequestBuilder) super.C_2(options);
    }

    @Override
    public final RequestBuilder load(Integer resourceId) {
        return (AppRequestBuilder) super.load(resourceId);
    }

    @Override
    public final AppRequestBuilder<TranscodeType> c_5() {
        return (AppRequestBuilder) super.c_5();
    }

    @Override
    public final BaseRequestOptions apply(BaseRequestOptions options) {
        return (AppRequestBuilder) super.C_2(options);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return c_5();
    }

    @Override
    public final BaseRequestOptions decode(Class resourceClass) {
        return (AppRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy strategy) {
        return (AppRequestBuilder) super.downsample(strategy);
    }

    @Override
    public final BaseRequestOptions g() {
        return (AppRequestBuilder) super.g();
    }

    @Override
    public final BaseRequestOptions lock() {
        isLocked = true;
        return this;
    }

    @Override
    public final BaseRequestOptions j() {
        return (AppRequestBuilder) super.j();
    }

    @Override
    public final BaseRequestOptions k() {
        return (AppRequestBuilder) super.k();
    }

    @Override
    public final BaseRequestOptions l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public final BaseRequestOptions override(int width, int height) {
        return (AppRequestBuilder) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions o() {
        return (AppRequestBuilder) super.o();
    }

    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        return (AppRequestBuilder) super.set(option, value);
    }

    @Override
    public final BaseRequestOptions s(LoadParameter parameter) {
        return (AppRequestBuilder) super.s(parameter);
    }

    @Override
    public final BaseRequestOptions t() {
        return (AppRequestBuilder) super.t();
    }

    @Override
    public final BaseRequestOptions u() {
        return (AppRequestBuilder) super.u();
    }

    @Override
    public final BaseRequestOptions theme(Resources.Theme theme) {
        return (AppRequestBuilder) super.theme(theme);
    }
}
