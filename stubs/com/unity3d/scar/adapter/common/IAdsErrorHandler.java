// Stand-in for com.unity3d.scar.adapter.common.IAdsErrorHandler of the Unity Ads SDK (SCAR adapter): error sink.
package com.unity3d.scar.adapter.common;

public interface IAdsErrorHandler<T> {
    void handleError(T error);
}
