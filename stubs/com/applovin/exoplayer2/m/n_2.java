// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (com.applovin.exoplayer2, R8 name com.applovin.exoplayer2.m.n_2: VideoRendererEventListener; nested a_2 is EventDispatcher. The static methods are the bodies of its
// dispatching lambdas; the stand-in listener has no callbacks, so they dispatch nothing).
// R8 merged lambda bodies of that library into the app's callback classes; this holds only the members those merged cases name.
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.v_2;

public interface n_2 {
    final class a_2 {
        public static void a(a_2 dispatcher, Exception error) {
        }

        public static void c(a_2 dispatcher, v_2 format, h_2 evaluation) {
        }

        public static void d(a_2 dispatcher, e_2 counters) {
        }

        public static void h(a_2 dispatcher, o_2 videoSize) {
        }
    }
}
