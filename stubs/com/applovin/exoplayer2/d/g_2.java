// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (com.applovin.exoplayer2, R8 name com.applovin.exoplayer2.d.g_2: DrmSessionEventListener; nested a_2 is EventDispatcher. The static methods are the bodies of its dispatching
// lambdas; the stand-in listener has no callbacks, so they dispatch nothing).
// R8 merged lambda bodies of that library into the app's callback classes; this holds only the members those merged cases name.
package com.applovin.exoplayer2.d;

public interface g_2 {
    final class a_2 {
        public void c() {
        }

        public static void a(a_2 dispatcher, g_2 listener, Exception error) {
        }

        public static void c(a_2 dispatcher, g_2 listener) {
        }

        public static void e(a_2 dispatcher, g_2 listener) {
        }
    }
}
