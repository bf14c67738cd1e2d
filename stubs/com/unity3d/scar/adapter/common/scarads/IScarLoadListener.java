// Stand-in for com.unity3d.scar.adapter.common.scarads.IScarLoadListener of the Unity Ads SDK (SCAR adapter): load callback.
package com.unity3d.scar.adapter.common.scarads;

public interface IScarLoadListener {
    void onAdLoaded();
}
