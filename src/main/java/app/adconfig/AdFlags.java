package app.adconfig;

import androidx.lifecycle.MutableLiveData;

/**
 * App class: which ad formats are on, which ad SDKs finished initializing, and whether ads can show
 * ({@code enabled}: some SDK is ready). {@link #visibilityLiveData} carries {@code enabled} to the slot views.
 */
public final class AdFlags {
    public static final AdFlags INSTANCE = new AdFlags();

    public static volatile boolean nativeEnabled = true;
    public static volatile boolean maxEnabled = true;
    public static volatile boolean interstitialEnabled = true;
    public static volatile boolean rewardedEnabled = true;

    public static volatile boolean adMobReady;
    public static volatile boolean appLovinReady;
    public static volatile boolean topOnReady;
    public static volatile boolean enabled;

    public static final MutableLiveData<Boolean> visibilityLiveData = new MutableLiveData<>(Boolean.FALSE);

    private AdFlags() {
    }

    /** Recomputes {@code enabled} after an SDK reported ready and tells the observers. */
    public static void checkReady() {
        enabled = adMobReady || appLovinReady || topOnReady;
        visibilityLiveData.postValue(enabled);
    }
}
