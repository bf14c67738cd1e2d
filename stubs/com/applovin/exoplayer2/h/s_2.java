// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (com.applovin.exoplayer2, R8 name com.applovin.exoplayer2.h.s_2: ProgressiveMediaExtractor; nested a_2 is its Factory).
// R8 merged lambda bodies of that library into the app's callback classes; this holds only the members those merged cases name.
package com.applovin.exoplayer2.h;

public interface s_2 {
    interface a_2 {
        s_2 createProgressiveMediaExtractor();
    }
}
