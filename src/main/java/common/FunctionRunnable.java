package common;

import kotlin.jvm.functions.Function0;

/** A Kotlin function run as a Runnable (the decompiler's shared lambda-runnable; the mode is the call site's case number). */
public final class FunctionRunnable implements Runnable {
    public final Function0<?> function;
    public final int mode;

    public FunctionRunnable(Function0<?> function, int mode) {
        this.function = function;
        this.mode = mode;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}
