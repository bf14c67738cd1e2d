// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (com.applovin.exoplayer2, R8 name com.applovin.exoplayer2.h.q_2: MediaSourceEventListener; nested a_2 is EventDispatcher. The static method is the body of one of its
// dispatching lambdas; the stand-in listener has no callbacks, so it dispatches nothing).
// R8 merged lambda bodies of that library into the app's callback classes; this holds only the members those merged cases name.
package com.applovin.exoplayer2.h;

public interface q_2 {
    final class a_2 {
        public static void c(a_2 dispatcher, q_2 listener, m_2 data) {
        }
    }
}
