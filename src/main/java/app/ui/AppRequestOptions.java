/*
 * Glide RequestOptions subclass that re-declares the chained option methods so that each call
 * returns an AppRequestOptions. Every override calls Glide and casts the result, except lock,
 * which returns this directly. AppRequestManager uses applyFrom to turn any BaseRequestOptions
 * into this type before storing it as its defaults.
 */
package app.ui;

import android.content.res.Resources;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions {
    @Override
    public final RequestOptions transform(Transformation transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @Override
    public final RequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    /**
     * Does the same merge as apply but declares AppRequestOptions as its return type, so it chains
     * onto a new instance without a cast. Fields set in options overwrite the ones already on this
     * object.
     */
    public final AppRequestOptions applyFrom(BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public final RequestOptions apply(BaseRequestOptions options) {
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public final RequestOptions autoClone() {
        // After autoClone, later changes work on a copy instead of this object. Those copies come
        // from clone, which this class also returns as AppRequestOptions.
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public final RequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public final RequestOptions decode(Class resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final RequestOptions downsample(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @Override
    public final RequestOptions lock() {
        // Calls Glide's lock only for its effect and returns this, so locked options keep their
        // AppRequestOptions type without a cast.
        super.lock();
        return this;
    }

    @Override
    public final RequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    @Override
    public final RequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

    @Override
    public final RequestOptions circleCrop() {
        return (AppRequestOptions) super.circleCrop();
    }

    @Override
    public final RequestOptions override(int width, int height) {
        // Passes width and height straight to Glide, which uses them as the target size in pixels
        // when decoding.
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public final RequestOptions disallowHardwareConfig() {
        return (AppRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    public final RequestOptions set(Option option, Object value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public final RequestOptions signature(Key parameter) {
        return (AppRequestOptions) super.signature(parameter);
    }

    @Override
    public final RequestOptions dontTransform() {
        return (AppRequestOptions) super.dontTransform();
    }

    @Override
    public final RequestOptions dontAnimate() {
        return (AppRequestOptions) super.dontAnimate();
    }

    @Override
    public final RequestOptions theme(Resources.Theme theme) {
        return (AppRequestOptions) super.theme(theme);
    }
}
