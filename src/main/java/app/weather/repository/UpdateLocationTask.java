/*
 * Suspendable body of the location repository's update. It sets the location's expiredTime to the
 * current time, then posts a CacheWriteTask3 carrying the repository, the location and the
 * caller's callback to the database executor, and returns Unit without waiting for that task. The
 * location is changed in place, so the caller's reference also sees the new expiredTime. create
 * copies all three captured values, so every run works on the same location and callback.
 */
package app.weather.repository;

import androidx.arch.cx.weather.data.db.AppRoomDatabase;
import androidx.arch.cx.weather.data.db.tb.LocationObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Objects;
import java.util.concurrent.Executor;

@DebugMetadata(c = "androidx.arch.cx.weather.data.repository.LocationRepositoryImpl$update$2", f = "LocationRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class UpdateLocationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationObject locationObject;
    public final LocationRepositoryImpl repository;
    public final Function0<Unit> callback;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Set before the task is posted, so the posted task sees the updated value.
        this.locationObject.expiredTime = System.currentTimeMillis();
        Objects.requireNonNull(AppRoomDatabase.Companion);
        Executor executor = AppRoomDatabase.executor;
        LocationRepositoryImpl locationRepositoryImpl = this.repository;
        LocationObject locationObject = this.locationObject;
        Function0<Unit> function0 = this.callback;
        // The callback is handed to CacheWriteTask3 unchanged; when, or whether, it is called
        // depends on that task, not on this one.
        executor.execute(new CacheWriteTask3(locationRepositoryImpl, locationObject, function0, 1));
        return Unit.INSTANCE;
    }

    public UpdateLocationTask(LocationObject locationObject, LocationRepositoryImpl locationRepositoryImpl, Function0<Unit> function0, Continuation<? super UpdateLocationTask> continuation) {
        super(2, (Continuation) continuation);
        this.locationObject = locationObject;
        this.repository = locationRepositoryImpl;
        this.callback = function0;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateLocationTask(this.locationObject, this.repository, this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend has no suspension point and always returns Unit, so returning Unit here
        // gives the same result.
        UpdateLocationTask task = (UpdateLocationTask) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }
}
