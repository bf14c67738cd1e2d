package app.ads;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import app.adconfig.AdFlags;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

import jsonio.JsonAdapter;

/**
 * 统一的SDK回调对象
 */
public final class SdkCallbacks2 implements
        AppLovinSdk.SdkInitializationListener,
        com.applovin.exoplayer2.g_2.a_2,
        com.applovin.exoplayer2.e.l_2,
        JsonAdapter.Reader,
        SuccessContinuation {

    // 共享实例，由 kind 区分行为
    public static final SdkCallbacks2 initCallback = new SdkCallbacks2(0);
    public static final SdkCallbacks2 extractorFactory = new SdkCallbacks2(1);
    public static final SdkCallbacks2 bundleReader = new SdkCallbacks2(2);
    public static final SdkCallbacks2 mediaSource = new SdkCallbacks2(3);
    public static final SdkCallbacks2 extractorAlt = new SdkCallbacks2(4);
    public static final SdkCallbacks2 jsonParser = new SdkCallbacks2(5);
    public static final SdkCallbacks2 taskContinuation = new SdkCallbacks2(6);
    public static final SdkCallbacks2 sdkTask = new SdkCallbacks2(7);

    public final int kind;

    public SdkCallbacks2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        AdFlags.appLovinReady = true;
        AdFlags.checkReady();
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch (kind) {
            case 1:
                return ac_2.b(bundle);
            case 2:
                return com.applovin.exoplayer2.b.d_2.b(bundle);
            default:
                return ba_2.b(bundle);
        }
    }

    @Override
    public Object read(JsonReader reader) {
        return JsonAdapter.read(reader);
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        switch (kind) {
            case 4:
                return b0_2.a(this, uri, map);
            default:
                return b0_2.a(this, uri, map);
        }
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (kind) {
            case 4:
                return com.applovin.exoplayer2.e.c.b_2.e();
            default:
                return com.applovin.exoplayer2.e.i.e_2.b();
        }
    }

    @Override
    public Task then(Object input) {
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse response = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse) input;
        return Tasks.forResult(null);
    }
}
