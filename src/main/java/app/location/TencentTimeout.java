package app.location;

import android.location.Location;

import app.ads.ViewFinder;
import kotlin.jvm.internal.Ref.BooleanRef;
import coroutine.context.Continuation2;
import ie.CoroutineHelper;
import ie.ForecastViewModel;

public final class TencentTimeout implements Runnable {
    public final BooleanRef state;
    public final Continuation2<Location> continuation;

    public TencentTimeout(BooleanRef state, Continuation2<? super Location> continuation) {
        this.state = state;
        this.continuation = (Continuation2<Location>) continuation;
    }

    @Override
    public final void run() {
        final BooleanRef state = this.state;
        if (state.element) {
            return;
        }
        state.element = true;
        CoroutineHelper.launch(
                ViewFinder.scopeOf(ForecastViewModel.dispatcher), null,
                new TencentResumeCallback(this.continuation, null), 3
        );
    }
}
