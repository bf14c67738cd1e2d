// Stand-in for com.google.android.gms.ads.query.QueryInfoGenerationCallback of the Google Mobile Ads SDK (play-services-ads): query result.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    public void onSuccess(QueryInfo queryInfo) {
    }

    public void onFailure(String error) {
    }
}
