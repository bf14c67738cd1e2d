package app.location;

import android.location.Location;

import app.ads.ViewFinder;
import be.ResumeFlag;
import coroutine.context.Continuation2;
import ie.CoroutineHelper;
import ie.ForecastViewModel;

public final class TencentTimeout implements Runnable {
    public final ResumeFlag state;
    public final Continuation2<Location> continuation;

    public TencentTimeout(ResumeFlag state, Continuation2<? super Location> continuation) {
        this.state = state;
        this.continuation = (Continuation2<Location>) continuation;
    }

    @Override
    public final void run() {
        final ResumeFlag state = this.state;
        if (state.resumed) {
            return;
        }
        state.resumed = true;
        CoroutineHelper.launch(
                ViewFinder.scopeOf(ForecastViewModel.dispatcher), null,
                new TencentResumeCallback(this.continuation, null), 3
        );
    }
}
