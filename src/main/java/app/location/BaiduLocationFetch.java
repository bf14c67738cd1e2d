/*
 * Builds a j5.e_2 client around the application instance, fills a j5.g_2 options object and hands
 * it to the client by message, then runs BaiduLocationRequest under a 3000 ms withTimeoutOrNull.
 * The caller gets a Location, or null on timeout or failure. The suspend body is a two-state
 * machine kept in label: state 0 does the setup and may suspend, and state 1 picks up the result
 * when the coroutine resumes. An exception in either state falls through to shared cleanup that
 * hands the listener in StringUtils.listener back to the client and returns null.
 */
package app.location;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.TimeoutKt;

import kotlin.Unit;

import android.os.Message;

import app.text.StringUtils;

import kotlin.jvm.functions.Function2;

import com.jaldafen.channel.forecast.live.weather.base.App;

import kotlinx.coroutines.CoroutineScope;

import checks.Preconditions;

@DebugMetadata(c = "androidx.arch.cx.weather.location.BaiduLocation$Companion$baiduLocation$2", f = "BaiduLocation.kt", l = 45, m = "invokeSuspend")
public final class BaiduLocationFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Kept across the suspension so the cleanup after a failure in state 1 can reach the client
     * created in state 0.
     */
    public j5.e_2 client;
    /**
     * 0 before the first run and 1 once the timed request has started; invokeSuspend rejects any
     * other value.
     */
    public int label;

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> uContinuation) {
        return (Continuation<kotlin.Unit>) (Continuation) new BaiduLocationFetch((Continuation) uContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        return new BaiduLocationFetch(completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons;
        j5.e_2 unit;
        Throwable e;
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int sameLabel = this.label;
        if (sameLabel == 0) {
            ResultKt.throwOnFailure(result);
            App.AppCompanion companion = App.companion;
            App instance = App.instance;

            Preconditions.c(instance);
            unit = new j5.e_2(instance);
            j5.g_2 bDLocationListener = new j5.g_2();
            // The mode is fixed at 2 and used as index i - 1 into j5.f_2.a; each case sets c and g
            // on the options, and a value that matches no case throws IllegalArgumentException.
            int i = 2;
            switch (j5.f_2.a[i - 1]) {
                case 1:
                    bDLocationListener.c = true;
                    bDLocationListener.g = 1;
                    break;
                case 2:
                    bDLocationListener.c = false;
                    bDLocationListener.g = 2;
                    break;
                case 3:
                    bDLocationListener.g = 3;
                    bDLocationListener.c = true;
                    break;
                default:
                    throw new IllegalArgumentException("Illegal this mode : " + com.anythink.core.common.b.q_2.g(i));
            }
            // The remaining option fields get the same values on every call, whatever the mode.
            bDLocationListener.u = 2;
            bDLocationListener.b = "all";
            bDLocationListener.m = false;
            bDLocationListener.h = false;
            bDLocationListener.l = true;
            bDLocationListener.n = false;
            bDLocationListener.o = true;
            bDLocationListener.k = false;
            bDLocationListener.r = false;
            bDLocationListener.j = false;
            // The client keeps its own j5.g_2 built from the options, while the original options
            // object travels in the message below.
            unit.c = new j5.g_2(bDLocationListener);
            // Message code 3 goes out through the client's g with the options as payload, before
            // the request starts.
            Message obtainMessage = unit.g.obtainMessage(3);
            obtainMessage.obj = bDLocationListener;
            obtainMessage.sendToTarget();
            try {
                BaiduLocationRequest baiduBaiduLocationRequest = new BaiduLocationRequest(unit, null);

                // Client and label are stored before the call because withTimeoutOrNull may
                // suspend; invokeSuspend then re-enters with label 1 and reads the client back.
                this.client = unit;
                this.label = 1;
                // Null means 3000 ms passed before the request finished; COROUTINE_SUSPENDED means
                // the answer arrives later through state 1.
                result = TimeoutKt.withTimeoutOrNull(3000L, baiduBaiduLocationRequest, this);

                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return result;
            } catch (Exception e2) {
                e = e2;
            }
        } else if (sameLabel != 1) {
            throw new IllegalStateException(Preconditions.j(""));
        } else {
            unit = this.client;
            try {
                // Rethrows a failure delivered on resumption so it reaches the shared cleanup
                // below.
                ResultKt.throwOnFailure(result);
                return result;
            } catch (Exception e2) {
                e = e2;
            }
        }
        // Reached only after an exception in state 0 or 1. A listener that is still registered is
        // passed to the client's g, f is called on the client, and null is returned, the same
        // value a timeout gives.
        e.printStackTrace();
        j5.a_2 listener = StringUtils.listener;
        if (listener != null) {
            unit.g(listener);
            unit.f();
        }
        return null;
    }

    /**
     * Arity 2 matches Function2; the argument is the completion resumed when this body finishes.
     */
    public BaiduLocationFetch(Continuation<? super BaiduLocationFetch> uContinuation) {
        super(2, (Continuation) uContinuation);
    }
}
