// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (com.applovin.exoplayer2, R8 name com.applovin.exoplayer2.a.a_2: AnalyticsCollector; the static methods are the bodies of its listener-notifying lambdas. The stand-in listener
// has no callbacks, so they notify nothing).
// R8 merged lambda bodies of that library into the app's callback classes; this holds only the members those merged cases name.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.m_2;

public final class a_2 {
    public static void i0(b_2 listener, m_2 flags) {
    }

    public static void p(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void c(b_2.a_2 eventTime, String value, b_2 listener) {
    }

    public static void c0(b_2.a_2 eventTime, b_2 listener) {
    }
}
