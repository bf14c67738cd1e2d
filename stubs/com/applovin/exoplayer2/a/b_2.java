// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (com.applovin.exoplayer2, R8 name com.applovin.exoplayer2.a.b_2: AnalyticsListener; nested a_2 is EventTime).
// R8 merged lambda bodies of that library into the app's callback classes; this holds only the members those merged cases name.
package com.applovin.exoplayer2.a;

public interface b_2 {
    final class a_2 {
    }
}
