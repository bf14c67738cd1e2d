package app.location;

import kotlin.Unit;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.text.StringUtils;

import kotlin.jvm.functions.Function2;

import ie.y;

import java.util.Objects;

import checks.Preconditions;

@wd.e_2(c = "androidx.arch.cx.weather.location.BaiduLocation$Companion$baiduLocation$2$1", f = "BaiduLocation.kt", l = 46, m = "invokeSuspend")
public final class BaiduLocationRequest extends wd.i_2 implements Function2 {
    public int label;
    public final j5.e_2 client;

    @Override
    public final Object invokeSuspend(Object result) {
        vd.a_2 coroutineSingletons = vd.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            b5.k_2.c(result);
            j5.e_2 unit = client;
            this.label = 1;
            ud.i_2 safeContinuation = new ud.i_2<>(r0.d_2.g(this));
            kotlin.jvm.internal.Ref.BooleanRef resumeFlag = new kotlin.jvm.internal.Ref.BooleanRef();
            BaiduLocationListener unit2 = new BaiduLocationListener(resumeFlag, safeContinuation, unit);
            StringUtils.listener = unit2;
            Objects.requireNonNull(unit);
            Message obtainMessage = unit.g.obtainMessage(1300);
            obtainMessage.obj = unit2;
            obtainMessage.sendToTarget();
            unit.s = false;
            unit.g.obtainMessage(1).sendToTarget();
            new Handler(Looper.getMainLooper()).postDelayed(new BaiduTimeoutTask(safeContinuation, resumeFlag, unit), 3000L);

            result = safeContinuation.a();
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(Preconditions.j(""));
        } else {
            b5.k_2.c(result);
        }
        return result;
    }

    public BaiduLocationRequest(j5.e_2 baiduBaiduLocationClient, ud.d_2<? super BaiduLocationRequest> uContinuation) {
        super(2, (ud.d_2) uContinuation);
        this.client = baiduBaiduLocationClient;
    }

    @Override
    public final ud.d_2<kotlin.Unit> create(Object obj, ud.d_2<?> uContinuation) {
        return (ud.d_2<kotlin.Unit>) (ud.d_2) new BaiduLocationRequest(client, (ud.d_2) uContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BaiduLocationRequest) (Object) create((y) obj, (ud.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
