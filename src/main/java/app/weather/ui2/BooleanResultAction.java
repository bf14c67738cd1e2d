/*
 * One-argument callback for DailyDetailFragment2 that ignores the Boolean it receives, asks the
 * fragment to refresh its background through the static updateBackground, and returns Unit.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class BooleanResultAction extends LambdaBase implements Function1 {
    public final DailyDetailFragment2 host;

    public BooleanResultAction(DailyDetailFragment2 dailyDetailFragment2) {
        super(1);
        this.host = dailyDetailFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean booleanValue = (Boolean) obj;
        DailyDetailFragment2.updateBackground(this.host);
        return Unit.INSTANCE;
    }
}
