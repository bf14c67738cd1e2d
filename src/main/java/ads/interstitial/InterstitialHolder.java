package ads.interstitial;

import android.content.Context;

import java.lang.ref.WeakReference;

public abstract class InterstitialHolder {

    /**
     * Represents that no load has been requested yet.
     */
    protected static final int NONE = 0;

    /**
     * Represents that the ad is on loading
     */
    protected static final int LOADING = 1;

    /**
     * Represents that the ad is loaded and ready to show
     */
    protected static final int LOADED = 2;

    /**
     * Represents that the ad is not successfully loaded
     */
    protected static final int FAILED = 3;

    /**
     * Represents that the ad is shown on the screen;
     */
    protected static final int SHOWN = 4;

    /**
     * Represents that the ad is no longer displaying on the screen;
     */
    protected static final int DISMISSED = 5;

    public String adUnitId;

    public InterstitialListener listener;

    public WeakReference<Context> contextRef;

    @SuppressWarnings("WeakerAccess")
    public int state = NONE;
}
