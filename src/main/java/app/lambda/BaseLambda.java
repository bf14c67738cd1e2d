package app.lambda;

import lambdas.LambdaBase;

/** Another name the decompiled code gives Kotlin's Lambda; it is {@link LambdaBase}. */
public abstract class BaseLambda extends LambdaBase {
    public BaseLambda(int arity) {
        super(arity);
    }
}
