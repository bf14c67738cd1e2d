package app.location;

import android.location.Location;

import ie.j0_2;

public final class BaiduTimeoutTask implements Runnable {
    public final ud.d_2<Location> continuation;
    public final kotlin.jvm.internal.Ref.BooleanRef done;
    public final j5.e_2 client;

    @Override
    public final void run() {
        synchronized (continuation) {
            if (done.element) {
                return;
            }
            ie.e_2.c(a4.i_2.b(j0_2.b),
                    null, new BaiduTimeoutCleanup(client, done, continuation, null), 3);
        }
    }

    public BaiduTimeoutTask(ud.d_2<? super Location> continuation, kotlin.jvm.internal.Ref.BooleanRef done, j5.e_2 client) {
        this.continuation = (ud.d_2<Location>) continuation;
        this.done = done;
        this.client = client;
    }
}
