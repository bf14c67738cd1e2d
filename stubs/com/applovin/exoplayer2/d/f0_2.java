// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (com.applovin.exoplayer2, R8 name com.applovin.exoplayer2.d.f0_2: a DRM session reference whose release does nothing (the EMPTY reference)).
// R8 merged lambda bodies of that library into the app's callback classes; this holds only the members those merged cases name.
package com.applovin.exoplayer2.d;

public final class f0_2 {
    public static void a() {
    }
}
