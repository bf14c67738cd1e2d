/*
 * Glide RequestManager subclass that makes each typed request builder an AppRequestBuilder and
 * keeps its default options as AppRequestOptions. as is the factory. asBitmap, asDrawable and the
 * load overloads run Glide's own code and cast the builder it returns.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import com.bumptech.glide.request.RequestOptions;

public final class AppRequestManager extends RequestManager {
    @Override
    public final RequestBuilder asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    public final void setRequestOptions(RequestOptions options) {
        // Options are always stored as AppRequestOptions
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // Any other options are merged into a new AppRequestOptions through applyFrom, and
            // that new object is what gets stored.
            super.setRequestOptions(new AppRequestOptions().applyFrom(options));
        }
    }

    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestBuilder as(Class resourceClass) {
        // Builds the builder directly from the glide and context fields inherited from
        // RequestManager instead of calling Glide's own factory.
        return new AppRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    public final RequestBuilder asDrawable() {
        return (AppRequestBuilder) super.asDrawable();
    }

    @Override
    public final RequestBuilder load(Drawable drawable) {
        return (AppRequestBuilder) super.load(drawable);
    }

    @Override
    public final RequestBuilder load(Integer resourceId) {
        return (AppRequestBuilder) super.load(resourceId);
    }
}
