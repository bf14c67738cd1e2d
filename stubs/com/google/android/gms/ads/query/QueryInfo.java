// Stand-in for com.google.android.gms.ads.query.QueryInfo of the Google Mobile Ads SDK (play-services-ads): generate() answers a query string built from the format and a random id.
package com.google.android.gms.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAds;

import java.util.UUID;

public class QueryInfo {
    private final String query;

    QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public static void generate(Context context, AdFormat format, AdRequest request, final QueryInfoGenerationCallback callback) {
        final QueryInfo info = new QueryInfo(format.name().toLowerCase() + ":" + UUID.randomUUID());
        FullScreenAds.post(() -> callback.onSuccess(info));
    }
}
