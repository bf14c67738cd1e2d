// Stand-in for com.anythink.core.api.ATGDPRAuthCallback of the Anythink/TopOn SDK: callback.
package com.anythink.core.api;

public interface ATGDPRAuthCallback {
    void onAuthResult(int level);

    void onPageLoadFail();
}
