// Stand-in for com.anythink.core.api.NetTrafficeCallback of the Anythink/TopOn SDK: callback.
package com.anythink.core.api;

public interface NetTrafficeCallback {
    void onResultCallback(boolean isEU);

    void onErrorCallback(String error);
}
