// Stand-in for an internal of the ExoPlayer copy bundled in the AppLovin SDK (com.applovin.exoplayer2, R8 name com.applovin.exoplayer2.e.b0_2: the default-method holder of ExtractorsFactory: createExtractors(uri, headers) falls back to createExtractors()).
// R8 merged lambda bodies of that library into the app's callback classes; this holds only the members those merged cases name.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public final class b0_2 {
    public static h_2[] a(l_2 factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}
