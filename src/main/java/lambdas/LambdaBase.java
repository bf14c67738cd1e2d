package lambdas;

import kotlin.jvm.internal.Lambda;

/** The decompiled code's one name for Kotlin's {@link Lambda}, the base of its lambda classes. */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
