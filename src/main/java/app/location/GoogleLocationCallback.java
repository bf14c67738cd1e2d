package app.location;

import android.location.Location;

import app.util.ExceptionUtils;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import ie.a0_2;

import java.util.Objects;

import oa.r_2;
import oa.y;

import checks.Preconditions;

public final class GoogleLocationCallback extends LocationCallback {
    public final FusedLocationProviderClient client;
    public final kotlin.jvm.internal.Ref.BooleanRef done;
    public final ud.d_2<Location> continuation;

    @Override
    public final void onLocationResult(LocationResult result) {
        Preconditions.f(result, Preconditions.j(""));
        super.onLocationResult(result);

        FusedLocationProviderClient unit = client;
        kotlin.jvm.internal.Ref.BooleanRef resumeFlag = done;
        ud.d_2<Location> continuation2 = continuation;

        try {
            unit.removeLocationUpdates(this);
            if (resumeFlag.element) {
                return;
            }
            resumeFlag.element = true;
            continuation2.resumeWith(result.getLastLocation());
        } catch (Throwable th) {
            String buildMessage = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            Preconditions.f(buildMessage, Preconditions.j(""));
            try {
                y session = a0_2.d().a;
                Objects.requireNonNull(session);
                long currentTimeMillis = System.currentTimeMillis() - session.d;
                r_2 eventQueue = session.g;
                eventQueue.e.b(new oa.s_2(eventQueue, currentTimeMillis, buildMessage));
            } catch (Throwable ignored) {}
            Preconditions.j("");
            try {
                a0_2.d().a(th);
            } catch (Throwable ignored) {}
        }
    }

    public GoogleLocationCallback(FusedLocationProviderClient client, kotlin.jvm.internal.Ref.BooleanRef done, ud.d_2<? super Location> continuation) {
        this.client = client;
        this.done = done;
        this.continuation = (ud.d_2<Location>) continuation;
    }
}
