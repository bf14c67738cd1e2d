// Stand-in for an internal of AndroidX emoji2 (androidx.emoji2.text, on the class path) under the R8 name the merged code
// uses: the callback of the background loader that passes the outcome on and shuts its executor down. The real classes keep these members package-private. R8 merged that library's lambda bodies into the app's callback classes;
// this holds only the members those merged cases name.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

public final class e_2 extends d_2.h_2 {
    public final d_2.h_2 callback;
    public final ThreadPoolExecutor executor;

    public e_2(d_2.h_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void a(Throwable error) {
        try {
            callback.a(error);
        } finally {
            executor.shutdown();
        }
    }
}
