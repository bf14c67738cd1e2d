package app.location;

import android.location.Location;

import ie.j0_2;

public final class GoogleTimeoutTask implements Runnable {
    public final kotlin.jvm.internal.Ref.BooleanRef done;
    public final ud.d_2<Location> continuation;

    @Override
    public final void run() {
        kotlin.jvm.internal.Ref.BooleanRef resumeFlag = done;
        if (resumeFlag.element) {
            return;
        }
        resumeFlag.element = true;
        ie.e_2.c(a4.i_2.b(j0_2.b),
                null, new GoogleTimeoutResume(continuation, null), 3);
    }

    public GoogleTimeoutTask(kotlin.jvm.internal.Ref.BooleanRef done, ud.d_2<? super Location> continuation) {
        this.done = done;
        this.continuation = (ud.d_2<Location>) continuation;
    }
}
