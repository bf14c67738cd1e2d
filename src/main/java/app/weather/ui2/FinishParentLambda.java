package app.weather.ui2;

import android.app.Activity;

import app.fn.Func0;
import app.lambda.LambdaBase;
import app.lang.UnitValue;

public final class FinishParentLambda extends LambdaBase implements Func0 {
    public final ToolbarPageFragment host;

    @Override
    public final Object invoke() {
        Activity activity = this.host.getHostActivity();
        if (activity != null) {
            activity.finish();
        }

        return UnitValue.INSTANCE;
    }

    public FinishParentLambda(ToolbarPageFragment host) {
        super(0);
        this.host = host;
    }
}
