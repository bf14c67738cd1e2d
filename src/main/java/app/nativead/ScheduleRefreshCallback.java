/*
 * Zero-argument callback that, when invoked, calls scheduleRefresh on the AdSlotView it was built
 * with and returns Unit, mirroring CancelRefreshCallback.
 */
package app.nativead;

import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import kotlin.Unit;

public final class ScheduleRefreshCallback extends LambdaBase implements Function0 {
    public final AdSlotView host;

    public ScheduleRefreshCallback(AdSlotView host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        host.scheduleRefresh();
        return Unit.INSTANCE;
    }
}
