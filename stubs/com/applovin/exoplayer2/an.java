// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (com.applovin.exoplayer2, R8 name com.applovin.exoplayer2.an: a Bundleable value with a nested Bundleable part a_2).
// R8 merged lambda bodies of that library into the app's callback classes; this holds only the members those merged cases name.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class an implements g_2 {
    public static final class a_2 implements g_2 {
        public static an.a_2 b(Bundle bundle) {
            return new an.a_2();
        }
    }
}
