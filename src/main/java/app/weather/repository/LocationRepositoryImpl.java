/*
 * Repository over the location table, using a DAO taken from the Room database singleton in the
 * constructor and shared by every method. The suspending reads run the DAO query inside
 * withContext on the IO dispatcher and hand its result back to the caller. Deletes and updates
 * also switch to IO, but only to post work to the database's shared executor; they return without
 * waiting for it. currentLocation is not suspending. It reads the DAO on the calling thread and,
 * when no row comes back, builds a default location from the device time zone, posts it to the
 * executor and returns it at once.
 */
package app.weather.repository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import checks.Preconditions;

import android.app.Application;
import android.location.LocationManager;

import androidx.arch.cx.weather.data.db.AppRoomDatabase;
import androidx.arch.cx.weather.data.db.tb.LocationObject;

import app.cache.LocationDao;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.Executor;

public final class LocationRepositoryImpl extends BaseRepository implements LocationRepository {
    /**
     * Set once in the constructor; each local task class reads it through the outer instance.
     */
    public LocationDao locationDao;

    public LocationRepositoryImpl(Application application) {
        Preconditions.checkNotNullParameter(application, Preconditions.decode(""));
        AppRoomDatabase appRoomDatabase = AppRoomDatabase.Companion.getInstance(application);
        // Fails fast during construction if the database singleton comes back null.
        Preconditions.checkNotNull(appRoomDatabase);
        this.locationDao = appRoomDatabase.locationDao();
        Object systemService = application.getSystemService(LocationManager.class);
        // getSystemService by class returns null when the service is unavailable, and this check
        // turns that into an immediate failure.
        Preconditions.checkNotNull(systemService, Preconditions.decode(""));
        LocationManager locationManager = (LocationManager) systemService;
    }

    @Override
    public final Object findLocation(String str, Continuation<? super LocationObject> continuation) {
        // Suspend body: create copies only the completion, while str and the outer repository are
        // captured from the enclosing method. It has no suspension point, so it finishes within a
        // single invokeSuspend call.
        @DebugMetadata(c = "androidx.arch.cx.weather.data.repository.LocationRepositoryImpl$getLocationEntityById$2", f = "LocationRepositoryImpl.kt", l = {}, m = "invokeSuspend")
        final class FindLocationTask extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                // The string given to findLocation is matched against location names by the DAO.
                return LocationRepositoryImpl.this.locationDao.getLocationByName(str);
            }

            FindLocationTask(Continuation<? super FindLocationTask> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new FindLocationTask((Continuation) completion);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                // invoke builds a fresh instance for the given completion and runs it at once,
                // with Unit as the resumed value.
                return ((FindLocationTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // withContext moves the query onto the IO dispatcher and returns either the row or
        // COROUTINE_SUSPENDED to the caller's state machine.
        return BuildersKt.withContext(Dispatchers.getIO(), new FindLocationTask(null), continuation);
    }

    // Creates and stores a default location when no current location exists yet.
    @Override
    public final LocationObject currentLocation() {
        LocationObject current = this.locationDao.getCurrentLocation();
        if (current != null) {
            return current;
        }
        // The device's default time zone id becomes the fallback location's time zone.
        String id = TimeZone.getDefault().getID();
        long jCurrentTimeMillis = System.currentTimeMillis();
        // The clock is read twice, so the two timestamps can differ, for example by one
        // millisecond if the clock ticks between the reads.
        long jCurrentTimeMillis2 = System.currentTimeMillis();
        Object locationObject = LocationObject.EMPTY;
        String name = Preconditions.decode("");
        Preconditions.checkNotNullExpressionValue(id, Preconditions.decode(""));
        LocationObject locationObject2 = new LocationObject(name, "", "", "", "", "", 0.0f, id, 1, jCurrentTimeMillis, jCurrentTimeMillis2);
        Objects.requireNonNull(AppRoomDatabase.Companion);
        // The new object is returned without waiting for the posted task, and no write happens on
        // the caller's thread.
        AppRoomDatabase.executor.execute(new ActionTask(this, locationObject2, 0));
        return locationObject2;
    }

    @Override
    public final Object deleteById(String str, Continuation<? super Unit> continuation) {
        @DebugMetadata(c = "androidx.arch.cx.weather.data.repository.LocationRepositoryImpl$deleteById$2", f = "LocationRepositoryImpl.kt", l = {}, m = "invokeSuspend")
        final class DeleteLocationTask extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                Objects.requireNonNull(AppRoomDatabase.Companion);
                Executor executor = AppRoomDatabase.executor;
                LocationRepositoryImpl locationRepositoryImpl = LocationRepositoryImpl.this;
                String str2 = str;
                executor.execute(new ThreadTask(locationRepositoryImpl, str2, 0));
                return Unit.INSTANCE;
            }

            DeleteLocationTask(Continuation<? super DeleteLocationTask> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new DeleteLocationTask((Continuation) completion);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                // invokeSuspend's result is discarded; it can only be Unit, so returning Unit
                // directly gives the same value.
                DeleteLocationTask task = (DeleteLocationTask) (Object) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
        }
        Object objWithContext = BuildersKt.withContext(Dispatchers.getIO(), new DeleteLocationTask(null), continuation);
        // COROUTINE_SUSPENDED is passed through so the caller can suspend; any completed result is
        // reported as Unit.
        return objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithContext : Unit.INSTANCE;
    }

    @Override
    public final Object updateLocation(LocationObject locationObject, Function0<Unit> function0, Continuation<? super Unit> continuation) {
        // The caller resumes once UpdateLocationTask has posted its write, and function0 travels
        // with that write rather than being called here.
        Object objWithContext = BuildersKt.withContext(Dispatchers.getIO(), new UpdateLocationTask(locationObject, this, function0, null), continuation);
        return objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithContext : Unit.INSTANCE;
    }

    @Override
    public final Object allLocations(Continuation<? super List<LocationObject>> continuation) {
        @DebugMetadata(c = "androidx.arch.cx.weather.data.repository.LocationRepositoryImpl$getLocationsByRank$2", f = "LocationRepositoryImpl.kt", l = {}, m = "invokeSuspend")
        final class LocationsByRankTask extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                return LocationRepositoryImpl.this.locationDao.getAllLocations();
            }

            LocationsByRankTask(Continuation<? super LocationsByRankTask> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LocationsByRankTask((Continuation) completion);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((LocationsByRankTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
        }
        return BuildersKt.withContext(Dispatchers.getIO(), new LocationsByRankTask(null), continuation);
    }
}
