package app.weather.ui2;

import android.app.Activity;

import app.fn.Func0;
import app.lambda.LambdaBase;
import app.lang.UnitValue;

public final class FinishAdvertLambda extends LambdaBase implements Func0 {
    public final AdvertFragment fragment;

    @Override
    public final Object invoke() {
        Activity activity = this.fragment.getHostActivity();
        if (activity != null) {
            activity.finish();
        }

        return UnitValue.INSTANCE;
    }

    public FinishAdvertLambda(AdvertFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
