package app.location;

import kotlin.Unit;

import android.os.Message;

import app.text.StringUtils;

import kotlin.jvm.functions.Function2;

import com.jaldafen.channel.forecast.live.weather.base.App;

import ie.y;

import checks.Preconditions;

@wd.e_2(c = "androidx.arch.cx.weather.location.BaiduLocation$Companion$baiduLocation$2", f = "BaiduLocation.kt", l = 45, m = "invokeSuspend")
public final class BaiduLocationFetch extends wd.i_2 implements Function2 {
    public j5.e_2 client;
    public int label;

    @Override
    public final ud.d_2<kotlin.Unit> create(Object obj, ud.d_2<?> uContinuation) {
        return (ud.d_2<kotlin.Unit>) (ud.d_2) new BaiduLocationFetch((ud.d_2) uContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y scope = (y) obj;
        ud.d_2 completion = (ud.d_2) obj2;
        return new BaiduLocationFetch(completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        vd.a_2 coroutineSingletons;
        j5.e_2 unit;
        Throwable e;
        coroutineSingletons = vd.a_2.COROUTINE_SUSPENDED;
        int sameLabel = this.label;
        if (sameLabel == 0) {
            b5.k_2.c(result);
            App.AppCompanion companion = App.companion;
            App instance = App.instance;

            Preconditions.c(instance);
            unit = new j5.e_2(instance);
            j5.g_2 bDLocationListener = new j5.g_2();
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
            unit.c = new j5.g_2(bDLocationListener);
            Message obtainMessage = unit.g.obtainMessage(3);
            obtainMessage.obj = bDLocationListener;
            obtainMessage.sendToTarget();
            try {
                BaiduLocationRequest baiduBaiduLocationRequest = new BaiduLocationRequest(unit, null);

                this.client = unit;
                this.label = 1;
                result = ie.w1_2.b(3000L, baiduBaiduLocationRequest, this);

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
                b5.k_2.c(result);
                return result;
            } catch (Exception e2) {
                e = e2;
            }
        }
        e.printStackTrace();
        j5.a_2 listener = StringUtils.listener;
        if (listener != null) {
            unit.g(listener);
            unit.f();
        }
        return null;
    }

    public BaiduLocationFetch(ud.d_2<? super BaiduLocationFetch> uContinuation) {
        super(2, (ud.d_2) uContinuation);
    }
}
