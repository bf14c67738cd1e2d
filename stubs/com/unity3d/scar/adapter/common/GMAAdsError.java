// Stand-in for com.unity3d.scar.adapter.common.GMAAdsError of the Unity Ads SDK (SCAR adapter): the two SCAR errors the app raises, with their messages.
package com.unity3d.scar.adapter.common;

import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;

public class GMAAdsError {
    private final String code;
    private final String description;
    private final Object[] errorArguments;

    public GMAAdsError(String code, String description, Object... errorArguments) {
        this.code = code;
        this.description = description;
        this.errorArguments = errorArguments;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Object[] getErrorArguments() {
        return errorArguments;
    }

    public static GMAAdsError AdNotLoadedError(ScarAdMetadata metadata) {
        String message = String.format("Cannot show ad that is not loaded for placement %s", metadata.getPlacementId());
        return new GMAAdsError("AD_NOT_LOADED_ERROR", message, metadata.getPlacementId(), metadata.getQueryId(), message);
    }

    public static GMAAdsError QueryNotFoundError(ScarAdMetadata metadata) {
        String message = String.format("Missing queryInfoMetadata for ad %s", metadata.getPlacementId());
        return new GMAAdsError("QUERY_NOT_FOUND_ERROR", message, metadata.getPlacementId(), metadata.getQueryId(), message);
    }
}
