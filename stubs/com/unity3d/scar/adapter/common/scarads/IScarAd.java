// Stand-in for com.unity3d.scar.adapter.common.scarads.IScarAd of the Unity Ads SDK (SCAR adapter): a loadable SCAR ad.
package com.unity3d.scar.adapter.common.scarads;

public interface IScarAd {
    void loadAd(IScarLoadListener listener);
}
