package app.nativead;

import ae.a_2;
import lambda.LambdaBase;
import sd.l_2;

public final class CancelRefreshCallback extends LambdaBase implements a_2 {
    public final AdSlotView host;

    public CancelRefreshCallback(AdSlotView host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        host.cancelRefresh();
        return l_2.a;
    }
}
