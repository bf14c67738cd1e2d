// Stand-in for com.google.android.gms.ads.AdFormat of the Google Mobile Ads SDK (play-services-ads): ad format names.
package com.google.android.gms.ads;

public enum AdFormat {
    BANNER, INTERSTITIAL, REWARDED, REWARDED_INTERSTITIAL, NATIVE, APP_OPEN_AD
}
