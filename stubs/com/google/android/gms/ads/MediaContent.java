// Stand-in for com.google.android.gms.ads.MediaContent of the Google Mobile Ads SDK (play-services-ads): a native ad's media.
package com.google.android.gms.ads;

public interface MediaContent {
    boolean hasVideoContent();

    float getAspectRatio();
}
