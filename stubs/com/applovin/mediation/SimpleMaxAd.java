// Part of the AppLovin MAX stand-in (no such class in the SDK): the MaxAd value the stand-ins report.
package com.applovin.mediation;

public final class SimpleMaxAd implements MaxAd {
    /** Network name the stand-ins report (the SDK reports the serving network's name). */
    public static final String NETWORK = "AppLovin";

    private final String adUnitId;
    private final MaxAdFormat format;

    public SimpleMaxAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String getNetworkName() {
        return NETWORK;
    }
}
