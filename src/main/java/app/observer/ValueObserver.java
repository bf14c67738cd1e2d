package app.observer;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** LiveData observer that hands each value to its callback (the decompiler's merged lambda class; the int names the merged case). */
public final class ValueObserver implements Observer {
    public final Function1 callback;
    public final int mode;

    public ValueObserver(Function1 callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }
}
