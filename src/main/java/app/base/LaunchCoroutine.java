package app.base;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import b5.k_2;

import ie.y;

import coroutine.context.d_2;

import vd.a_2;

import wd.e_2;
import wd.i_2;

import checks.Preconditions;

@e_2(c = "androidx.arch.cx.weather.base.BaseViewModel$launch$1", f = "BaseViewModel.kt", l = {13, 15}, m = "invokeSuspend")
public final class LaunchCoroutine extends i_2 implements Function2 {
    public final Function1<d_2<? super kotlin.Unit>, Object> block;
    public final Function2<Throwable, d_2<? super kotlin.Unit>, Object> onError;
    public int label;

    public LaunchCoroutine(Function1<? super d_2<? super kotlin.Unit>, ? extends Object> function,
            Function2<? super Throwable, ? super d_2<? super kotlin.Unit>, ? extends Object> function2,
            d_2<? super LaunchCoroutine> continuation2) {
        super(2, (d_2) continuation2);
        this.block = (Function1<d_2<? super kotlin.Unit>, Object>) (Function1) function;
        this.onError = (Function2<Throwable, d_2<? super kotlin.Unit>, Object>) (Function2) function2;
    }

    @Override
    public final d_2<kotlin.Unit> create(Object obj, d_2<?> continuation2) {
        return (d_2<kotlin.Unit>) (d_2) new LaunchCoroutine(this.block, this.onError, (d_2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchCoroutine) (Object) create((y) obj, (d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Throwable th;
        a_2 coroutineSuspended = a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // resumed after the block suspended; a failure goes to onError
                try {
                    k_2.c(obj);
                    return Unit.INSTANCE;
                } catch (Throwable th2) {
                    th = th2;
                }
            } else if (i == 2) {
                k_2.c(obj);
                return Unit.INSTANCE;
            } else {
                throw new IllegalStateException(Preconditions.j(""));
            }
        } else {
            k_2.c(obj);
            try {
                Function1<d_2<? super kotlin.Unit>, Object> function1 = this.block;
                this.label = 1;
                if (function1.invoke(this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                return Unit.INSTANCE;
            } catch (Throwable th3) {
                th = th3;
            }
        }
        Function2<Throwable, d_2<? super kotlin.Unit>, Object> function2 = this.onError;
        this.label = 2;
        if (function2.invoke(th, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;

    }
}
