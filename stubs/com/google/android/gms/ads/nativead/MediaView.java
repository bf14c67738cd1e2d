// Stand-in for com.google.android.gms.ads.nativead.MediaView of the Google Mobile Ads SDK (play-services-ads): a plain FrameLayout.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private com.google.android.gms.ads.MediaContent mediaContent;
    private android.widget.ImageView.ScaleType imageScaleType;

    public void setMediaContent(com.google.android.gms.ads.MediaContent content) {
        this.mediaContent = content;
    }

    public com.google.android.gms.ads.MediaContent getMediaContent() {
        return mediaContent;
    }

    /**
     * The scale type is kept but never applied, whereas the SDK's MediaView scales image assets
     * with it.
     */
    public void setImageScaleType(android.widget.ImageView.ScaleType scaleType) {
        this.imageScaleType = scaleType;
    }
}
