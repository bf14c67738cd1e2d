// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (com.applovin.exoplayer2, R8 name com.applovin.exoplayer2.e.g.g_2: an extractor; its static factory returns a one-element extractor array).
// R8 merged lambda bodies of that library into the app's callback classes; this holds only the members those merged cases name.
package com.applovin.exoplayer2.e.g;

import com.applovin.exoplayer2.e.h_2;

public final class g_2 implements h_2 {
    public static h_2[] g() {
        return new h_2[]{new g_2()};
    }
}
