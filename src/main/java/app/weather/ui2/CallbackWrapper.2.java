package app.weather.ui2;

import core.NoResult;
import function.Callback;
import lambda.LambdaBase;

public final class CallbackWrapper extends LambdaBase implements Callback {
    public final Callback<NoResult> callback;

    @Override
    public final Object invoke() {
        callback.invoke();
        return NoResult.INSTANCE;
    }

    public CallbackWrapper(Callback<NoResult> callback) {
        super(0);
        this.callback = callback;
    }
}
