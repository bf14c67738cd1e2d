// Stand-in for com.google.android.gms.ads.AdRequest of the Google Mobile Ads SDK (play-services-ads): a request value (optionally carrying a SCAR AdInfo).
package com.google.android.gms.ads;

import com.google.android.gms.ads.query.AdInfo;

public class AdRequest {
    private final AdInfo adInfo;

    protected AdRequest(Builder builder) {
        this.adInfo = builder.adInfo;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public static class Builder {
        private AdInfo adInfo;

        public Builder setAdInfo(AdInfo info) {
            this.adInfo = info;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
