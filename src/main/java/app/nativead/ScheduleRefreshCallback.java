package app.nativead;

import ae.a_2;
import lambda.LambdaBase;
import sd.l_2;

public final class ScheduleRefreshCallback extends LambdaBase implements a_2 {
    public final AdSlotView host;

    public ScheduleRefreshCallback(AdSlotView host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        host.scheduleRefresh();
        return l_2.a;
    }
}
