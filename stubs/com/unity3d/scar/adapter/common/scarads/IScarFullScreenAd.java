// Stand-in for com.unity3d.scar.adapter.common.scarads.IScarFullScreenAd of the Unity Ads SDK (SCAR adapter): a SCAR ad that shows full screen.
package com.unity3d.scar.adapter.common.scarads;

import android.app.Activity;

public interface IScarFullScreenAd extends IScarAd {
    void show(Activity activity);
}
