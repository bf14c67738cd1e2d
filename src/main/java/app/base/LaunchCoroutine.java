package app.base;

import ae.l_2;
import ae.p_2;

import b5.k_2;

import ie.y;

import coroutine.context.d_2;

import vd.a_2;

import wd.e_2;
import wd.i_2;

import x5.q_2;

@e_2(c = "androidx.arch.cx.weather.base.BaseViewModel$launch$1", f = "BaseViewModel.kt", l = {13, 15}, m = "invokeSuspend")
public final class LaunchCoroutine extends i_2 implements p_2 {
    public final l_2<d_2<? super sd.l_2>, Object> block;
    public final p_2<Throwable, d_2<? super sd.l_2>, Object> onError;
    public int label;

    public LaunchCoroutine(l_2<? super d_2<? super sd.l_2>, ? extends Object> function,
            p_2<? super Throwable, ? super d_2<? super sd.l_2>, ? extends Object> function2,
            d_2<? super LaunchCoroutine> continuation2) {
        super(2, (d_2) continuation2);
        this.block = (l_2<d_2<? super sd.l_2>, Object>) (l_2) function;
        this.onError = (p_2<Throwable, d_2<? super sd.l_2>, Object>) (p_2) function2;
    }

    @Override
    public final d_2<sd.l_2> create(Object obj, d_2<?> continuation2) {
        return (d_2<sd.l_2>) (d_2) new LaunchCoroutine(this.block, this.onError, (d_2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchCoroutine) (Object) create((y) obj, (d_2) obj2)).invokeSuspend(sd.l_2.a);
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
                    return sd.l_2.a;
                } catch (Throwable th2) {
                    th = th2;
                }
            } else if (i == 2) {
                k_2.c(obj);
                return sd.l_2.a;
            } else {
                throw new IllegalStateException(q_2.j(""));
            }
        } else {
            k_2.c(obj);
            try {
                l_2<d_2<? super sd.l_2>, Object> function1 = this.block;
                this.label = 1;
                if (function1.invoke(this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                return sd.l_2.a;
            } catch (Throwable th3) {
                th = th3;
            }
        }
        p_2<Throwable, d_2<? super sd.l_2>, Object> function2 = this.onError;
        this.label = 2;
        if (function2.invoke(th, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return sd.l_2.a;

    }
}
