package app.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import app.ads.ViewFinder;
import kotlin.jvm.internal.Ref.BooleanRef;
import coroutine.context.Continuation2;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import ie.CoroutineHelper;
import ie.ForecastViewModel;

public final class TencentLocationTask implements Runnable {

    public final TencentLocationManager manager;
    public final TencentLocationRequest request;
    public final TencentUpdateListener listener;
    public final BooleanRef state;
    public final Continuation2<Location> continuation;

    public TencentLocationTask(TencentLocationManager manager, TencentLocationRequest request, TencentUpdateListener listener, BooleanRef state, Continuation2<? super Location> continuation) {
        this.manager = manager;
        this.request = request;
        this.listener = listener;
        this.state = state;
        this.continuation = (Continuation2<Location>) continuation;
    }

    @Override
    public final void run() {
        int error = this.manager.requestLocationUpdates(this.request, this.listener);
        if (error != 0) {
            final BooleanRef state = this.state;
            if (state.element) {
                return;
            }
            state.element = true;
            CoroutineHelper.launch(
                    ViewFinder.scopeOf(ForecastViewModel.dispatcher), null,
                    new TencentRemoveUpdates(this.manager, this.listener, this.continuation, null), 3
            );
        } else {
            (
                    new Handler(Looper.getMainLooper())
            ).postDelayed(new TencentTimeout(this.state, this.continuation), 3000L);
        }
    }
}
