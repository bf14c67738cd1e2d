package app.weather.ui2;

import core.NoResult;
import function.Callback;
import lambda.LambdaBase;

public final class EmptyCallback extends LambdaBase implements Callback {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return NoResult.INSTANCE;
    }
}
