/*
 * One class implements several callback interfaces: a tab configuration strategy, a Play services
 * success listener and several AppLovin player interfaces. Ten shared instances exist, numbered by
 * variant 0 to 9. Only fromBundle depends on the variant: variant 2 uses one static factory and
 * every other variant uses another. All other methods behave the same for every instance.
 */
package app.weather.ui2;

import checks.Preconditions;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.exoplayer2.an;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.tabs.TabLayout;

import app.ads.EventTracker;

import java.util.Map;

public final class SwitchableCallbacks implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, OnSuccessListener, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.d.h_2.a_2, com.applovin.exoplayer2.e.l_2, kb.f_2.a_2, ra.a_2.a_3, pe.c_2 {
    public static final SwitchableCallbacks INSTANCE_0 = new SwitchableCallbacks(0);
    public static final SwitchableCallbacks INSTANCE_1 = new SwitchableCallbacks(1);
    public static final SwitchableCallbacks INSTANCE_2 = new SwitchableCallbacks(2);
    public static final SwitchableCallbacks INSTANCE_3 = new SwitchableCallbacks(3);
    public static final SwitchableCallbacks INSTANCE_4 = new SwitchableCallbacks(4);
    public static final SwitchableCallbacks INSTANCE_5 = new SwitchableCallbacks(5);
    public static final SwitchableCallbacks INSTANCE_6 = new SwitchableCallbacks(6);
    public static final SwitchableCallbacks INSTANCE_7 = new SwitchableCallbacks(7);
    public static final SwitchableCallbacks INSTANCE_8 = new SwitchableCallbacks(8);
    public static final SwitchableCallbacks INSTANCE_9 = new SwitchableCallbacks(9);
    // The names the app's callers use: the tab-title strategy of HourlyTabsInit and the Remote Config success listener.
    public static final SwitchableCallbacks INSTANCE = INSTANCE_0;
    public static final SwitchableCallbacks ON_SUCCESS = INSTANCE_1;
    /**
     * Set once in the constructor; read only by fromBundle.
     */
    public final int variant;

    public SwitchableCallbacks(int i) {
        this.variant = i;
    }

    @Override
    public final Object a(JsonReader jsonReader) {
        return ra.a_2.b(jsonReader);
    }

    @Override
    public final String b(Object obj) {
        // The argument must be a Context, or the cast throws ClassCastException.
        Context context = (Context) obj;
        // Features are checked in a fixed order: television, watch, automotive, embedded. The
        // first match wins, so a device reporting both the television and watch features yields
        // "tv". An empty string is returned when none match.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        // The SDK_INT test short-circuits, so the automotive feature is queried only on API 23 and
        // up and the embedded feature only on API 26 and up.
        if (Build.VERSION.SDK_INT >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }
        return "";
    }

    /**
     * The tab is left as it is; no title or icon is set for any position.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int i = HourlyForecastFragment.DEFAULT_POSITION;
        Preconditions.decode("");
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.g.g_2.g();
    }

    @Override
    public final void accept(Object obj) {
        ((com.applovin.exoplayer2.d.g_2.a_2) obj).c();
    }

    @Override
    public final void release() {
        com.applovin.exoplayer2.d.f0_2.a();
    }

    /**
     * The success result is ignored; two tracking events are logged, the second with two extra
     * string arguments.
     */
    @Override
    public final void onSuccess(Object obj) {
        EventTracker.logEvent(Preconditions.decode(""));
        EventTracker.logEvent(Preconditions.decode(""), Preconditions.decode(""), Preconditions.decode(""));
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch (this.variant) {
            // Variant 2 takes its own factory; variants 0, 1 and 3 to 9 share the default branch.
            case 2:
                return an.a_2.b(bundle);
            default:
                return com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle);
        }
    }
}
