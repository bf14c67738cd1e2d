// Stand-in for com.unity3d.scar.adapter.common.scarads.ScarAdMetadata of the Unity Ads SDK (SCAR adapter): placement, query, ad unit and ad string of one SCAR ad.
package com.unity3d.scar.adapter.common.scarads;

public class ScarAdMetadata {
    private final String placementId;
    private final String queryId;
    private final String adUnitId;
    private final String adString;
    private final Integer videoLengthMs;

    public ScarAdMetadata(String placementId, String queryId, String adUnitId, String adString, Integer videoLengthMs) {
        this.placementId = placementId;
        this.queryId = queryId;
        this.adUnitId = adUnitId;
        this.adString = adString;
        this.videoLengthMs = videoLengthMs;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getQueryId() {
        return queryId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdString() {
        return adString;
    }

    public Integer getVideoLengthMs() {
        return videoLengthMs;
    }
}
