/*
 * Relays query-info generation results to the held callback: a failure passes only the message to
 * a, and a success passes the stored ad unit id, the query string and the QueryInfo to b.
 */
package ads.scar;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import lc.c_2;

public final class QueryInfoCallback extends QueryInfoGenerationCallback {

    public String adUnitId;

    public c_2 callback;

    public QueryInfoCallback(String s, c_2 callback) {
        adUnitId = s;
        this.callback = callback;
    }

    @Override
    public final void onFailure(String s) {
        callback.a(s);
    }

    @Override
    public final void onSuccess(QueryInfo queryInfo) {
        callback.b(adUnitId, queryInfo.getQuery(), queryInfo);
    }
}
