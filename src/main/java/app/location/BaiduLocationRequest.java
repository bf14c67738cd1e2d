/*
 * Suspends until a BaiduLocationListener or the 3000 ms timeout task resumes it, then returns the
 * Location or null. It creates a SafeContinuation and a shared done flag and wires both into the
 * listener and a BaiduTimeoutTask. The listener is registered in StringUtils.listener and sent to
 * the client by message before the request starts. The label field carries the coroutine from
 * setup to the resumed state.
 */
package app.location;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.text.StringUtils;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.Objects;

import checks.Preconditions;

@DebugMetadata(c = "androidx.arch.cx.weather.location.BaiduLocation$Companion$baiduLocation$2$1", f = "BaiduLocation.kt", l = 46, m = "invokeSuspend")
public final class BaiduLocationRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * The client built by BaiduLocationFetch, passed on to both the listener and the timeout task.
     */
    public final j5.e_2 client;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            j5.e_2 unit = client;
            // Set before suspending so a later resumption enters the label 1 branch.
            this.label = 1;
            // Interception makes the resume run on this coroutine's dispatcher rather than on the
            // thread that delivers the callback.
            SafeContinuation safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(this));
            kotlin.jvm.internal.Ref.BooleanRef resumeFlag = new kotlin.jvm.internal.Ref.BooleanRef();
            BaiduLocationListener unit2 = new BaiduLocationListener(resumeFlag, safeContinuation, unit);
            // Stored globally so the timeout cleanup and the failure path in BaiduLocationFetch
            // can find and remove the listener.
            StringUtils.listener = unit2;
            Objects.requireNonNull(unit);
            // Code 1300 carries the listener to the client; the s flag is then cleared and code 1
            // is sent, so the listener message is queued first on the same g.
            Message obtainMessage = unit.g.obtainMessage(1300);
            obtainMessage.obj = unit2;
            obtainMessage.sendToTarget();
            unit.s = false;
            unit.g.obtainMessage(1).sendToTarget();
            // The timeout runs on the main looper after 3000 ms whether or not a location has
            // arrived; it checks the done flag itself.
            new Handler(Looper.getMainLooper()).postDelayed(new BaiduTimeoutTask(safeContinuation, resumeFlag, unit), 3000L);

            // Returns COROUTINE_SUSPENDED while nothing has resumed yet; if the listener already
            // resumed, the value comes back directly.
            result = safeContinuation.getOrThrow();
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(Preconditions.j(""));
        } else {
            // Rethrows a failure delivered on resumption; otherwise the Location or null is
            // returned as is.
            ResultKt.throwOnFailure(result);
        }
        return result;
    }

    public BaiduLocationRequest(j5.e_2 baiduBaiduLocationClient, Continuation<? super BaiduLocationRequest> uContinuation) {
        super(2, (Continuation) uContinuation);
        this.client = baiduBaiduLocationClient;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> uContinuation) {
        return (Continuation<kotlin.Unit>) (Continuation) new BaiduLocationRequest(client, (Continuation) uContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BaiduLocationRequest) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
