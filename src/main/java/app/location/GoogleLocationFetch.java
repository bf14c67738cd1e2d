package app.location;

import kotlin.Unit;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import app.ui.PermissionUtils;

import kotlin.jvm.functions.Function2;

import com.jaldafen.channel.forecast.live.weather.base.App;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import ie.y;

import checks.Preconditions;

@wd.e_2(c = "androidx.arch.cx.weather.location.GoogleLocation$Companion$googleLocation$2", f = "GoogleLocation.kt", l = 25, m = "invokeSuspend")
public final class GoogleLocationFetch extends wd.i_2 implements Function2 {
    public int label;

    @Override
    public final ud.d_2<kotlin.Unit> create(Object obj, ud.d_2<?> completion) {
        return (ud.d_2<kotlin.Unit>) (ud.d_2) new GoogleLocationFetch((ud.d_2) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y scope = (y) obj;
        ud.d_2 completion = (ud.d_2) obj2;
        return new GoogleLocationFetch(completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        vd.a_2 coroutineSingletons = vd.a_2.COROUTINE_SUSPENDED;
        int unit = this.label;
        Location location = null;
        if (unit == 0) {
            b5.k_2.c(result);
            App.AppCompanion companion = App.companion;
            App instance = App.instance;
            Preconditions.c(instance);
            FusedLocationProviderClient companion2 = LocationServices.getFusedLocationProviderClient(instance);
            Preconditions.e(companion2, Preconditions.j(""));
            App instance3 = App.instance;
            Preconditions.c(instance3);
            if (!PermissionUtils.hasRequiredPermissions(instance3)) {
                return location;
            }
            this.label = 1;
            ud.i_2 safeContinuation = new ud.i_2<>(r0.d_2.g(this));
            LocationRequest create = LocationRequest.create();
            Preconditions.e(create, Preconditions.j(""));
            create.setInterval(120000L);
            create.setFastestInterval(120000L);
            App instance4 = App.instance;
            Preconditions.c(instance4);
            Preconditions.j("");
            String permission = Preconditions.j("");
            Preconditions.j("");
            Preconditions.j("");
            boolean isGranted = w0.a_2.checkSelfPermission(instance4, permission) == 0;
            create.setPriority(isGranted ? 100 : 102);
            App instance5 = App.instance;
            Preconditions.c(instance5);
            if (w0.a_2.checkSelfPermission(instance5, Preconditions.j("")) != 0) {
                App instance6 = App.instance;
                Preconditions.c(instance6);
                if (w0.a_2.checkSelfPermission(instance6, Preconditions.j("")) != 0) {
                    safeContinuation.resumeWith(null);

                    Object orThrow = safeContinuation.a();
                    Object getOrThrow = coroutineSingletons;
                    if (orThrow == getOrThrow) {
                        return getOrThrow;
                    } else {
                        return (Location) orThrow;
                    }
                }
            }
            kotlin.jvm.internal.Ref.BooleanRef resumeFlag = new kotlin.jvm.internal.Ref.BooleanRef();
            companion2.requestLocationUpdates(create, new GoogleLocationCallback(companion2, resumeFlag, safeContinuation), Looper.getMainLooper());
            new Handler(Looper.getMainLooper()).postDelayed(new GoogleTimeoutTask(resumeFlag, safeContinuation), 5000L);

            Object orThrow = safeContinuation.a();
            Object getOrThrow = coroutineSingletons;
            if (orThrow == getOrThrow) {
                return getOrThrow;
            } else {
                return (Location) orThrow;
            }
        } else if (unit != 1) {
            throw new IllegalStateException(Preconditions.j(""));
        } else {
            b5.k_2.c(result);
        }
        return (Location) result;
    }

    public GoogleLocationFetch(ud.d_2<? super GoogleLocationFetch> completion) {
        super(2, (ud.d_2) completion);
    }
}
