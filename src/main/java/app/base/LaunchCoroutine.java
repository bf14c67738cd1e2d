/*
 * Coroutine body behind BaseViewModel.launch, written as a hand-built state machine. invokeSuspend
 * first runs the block; if the block throws, either at once or when it resumes after suspending,
 * the Throwable is handed to onError. The label field records which of these steps a resumption
 * belongs to, and it is set before each call that may suspend.
 */
package app.base;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import checks.Preconditions;

@DebugMetadata(c = "androidx.arch.cx.weather.base.BaseViewModel$launch$1", f = "BaseViewModel.kt", l = {13, 15}, m = "invokeSuspend")
public final class LaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<Continuation<? super kotlin.Unit>, Object> block;
    public final Function2<Throwable, Continuation<? super kotlin.Unit>, Object> onError;
    // Resume point: 0 means not started, 1 means inside block, and 2 means inside onError.
    public int label;

    public LaunchCoroutine(Function1<? super Continuation<? super kotlin.Unit>, ? extends Object> function,
            Function2<? super Throwable, ? super Continuation<? super kotlin.Unit>, ? extends Object> function2,
            Continuation<? super LaunchCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.block = (Function1<Continuation<? super kotlin.Unit>, Object>) (Function1) function;
        this.onError = (Function2<Throwable, Continuation<? super kotlin.Unit>, Object>) (Function2) function2;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation2) {
        // Builds a fresh instance that shares block and onError but has its own label, starting at
        // 0, and is tied to the given continuation.
        return (Continuation<kotlin.Unit>) (Continuation) new LaunchCoroutine(this.block, this.onError, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the fresh instance at once, with Unit as the first result.
        return ((LaunchCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Throwable th;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // resumed after the block suspended; a failure goes to onError
                try {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                } catch (Throwable th2) {
                    th = th2;
                }
            } else if (i == 2) {
                // A failure coming back from a suspended onError is not caught here and propagates
                // to the job.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            } else {
                // Any label other than 0, 1 or 2 is rejected.
                throw new IllegalStateException(Preconditions.j(""));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            try {
                Function1<Continuation<? super kotlin.Unit>, Object> function1 = this.block;
                // The label is set before the call, so a resumption after suspension enters the
                // label-1 branch rather than running the block again.
                this.label = 1;
                // A suspended block returns the marker, and invokeSuspend is called again with the
                // block's outcome.
                if (function1.invoke(this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                return Unit.INSTANCE;
            } catch (Throwable th3) {
                th = th3;
            }
        }
        Function2<Throwable, Continuation<? super kotlin.Unit>, Object> function2 = this.onError;
        // As with the block, the label is set first so that a resumed onError lands in the label-2
        // branch; an exception thrown directly by onError is not caught.
        this.label = 2;
        if (function2.invoke(th, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;

    }
}
