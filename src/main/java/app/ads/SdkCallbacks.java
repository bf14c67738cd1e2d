/*
 * One class implements several SDK and storage callback interfaces, with one shared instance for
 * each kind value. Only createExtractors gives a result that depends on kind; the other methods
 * act the same for every instance. The cursor callback reads one long per call, and the
 * device-info callback only writes a log entry.
 */
package app.ads;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.anythink.core.api.DeviceInfoCallback;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.e.b0_2;

import java.util.Map;

import inject.ExtractorHolder;
import inject.ExtractorSource;
import logging.AppLog;
import logs.CursorLogger;
import storage.CursorMapper;

public final class SdkCallbacks implements DeviceInfoCallback, com.applovin.exoplayer2.l.p_2.b_2,
        com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2, CursorMapper.CursorMapperCallback,
        ExtractorSource.ExtractorCallback {

    public static final SdkCallbacks typeZero = new SdkCallbacks(0);
    public static final SdkCallbacks typeOne = new SdkCallbacks(1);
    public static final SdkCallbacks typeTwo = new SdkCallbacks(2);
    public static final SdkCallbacks typeThree = new SdkCallbacks(3);
    public static final SdkCallbacks typeFour = new SdkCallbacks(4);
    public static final SdkCallbacks typeSix = new SdkCallbacks(6);

    /**
     * Set at construction; the static instances use 0 to 6, and 5 is held by deviceInfoCallback.
     */
    public final int kind;

    @Override
    public final Object apply(Object who) {
        Cursor other = (Cursor) who;
        CursorLogger when = CursorMapper.LOGGER;
        return !other.moveToNext() ? null : Long.valueOf(other.getLong(0));
    }

    @Override
    public final void deviceInfo(String what) {
        AppLog.log("BiFKDT5cLAIJOw==", "IyZPLTNQET8rH1FV", "MyJe");
    }

    public SdkCallbacks(int k) {
        this.kind = k;
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Both branches make the same call, so kind has no effect here.
        switch (this.kind) {
            case 3:
                return b0_2.a(this, uri, map);
            default:
                return b0_2.a(this, uri, map);
        }
    }

    @Override
    public final void handle(ExtractorHolder constman) {}

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Kind 3 gets one extractor array and every other kind gets the other one.
        switch (this.kind) {
            case 3:
                return com.applovin.exoplayer2.e.e.d_2.i();
            default:
                return com.applovin.exoplayer2.e.i.w.b();
        }
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return ba_2.a_2.b(bundle);
    }

    @Override
    public final void invoke(Object value, com.applovin.exoplayer2.l.m_2 flags) {
        com.applovin.exoplayer2.a.a_2.i0((com.applovin.exoplayer2.a.b_2) value, flags);
    }

    /** The TopOn test-mode device-info callback AdInitializer hands to ATSDK.testModeDeviceInfo (logs the info). */
    public static final SdkCallbacks deviceInfoCallback = new SdkCallbacks(5);
}
