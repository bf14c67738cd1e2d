// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (com.applovin.exoplayer2, R8 name com.applovin.exoplayer2.h.u_2: ProgressiveMediaSource; nested a_2 is its Factory, whose static b wraps an ExtractorsFactory into a
// ProgressiveMediaExtractor (BundledExtractorsAdapter)).
// R8 merged lambda bodies of that library into the app's callback classes; this holds only the members those merged cases name.
package com.applovin.exoplayer2.h;

import com.applovin.exoplayer2.e.l_2;

public final class u_2 {
    public static final class a_2 {
        public static s_2 b(l_2 extractorsFactory) {
            return new s_2() {
            };
        }
    }
}
