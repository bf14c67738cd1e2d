// Stand-in for com.anythink.core.api.ATAdInfo of the Anythink/TopOn SDK: the shown ad's info.
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getTopOnPlacementId() {
        return placementId;
    }
}
