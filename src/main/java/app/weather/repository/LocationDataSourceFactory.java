/*
 * Koin definition function that resolves the Application from the scope and passes it to a new
 * LocationRepositoryImpl; the parameters argument is not used. Each invoke creates a new
 * repository, and INSTANCE is a stateless shared instance of the function.
 */
package app.weather.repository;

import android.app.Application;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class LocationDataSourceFactory extends Lambda implements Function2 {
    public static final LocationDataSourceFactory INSTANCE = new LocationDataSourceFactory();

    public LocationDataSourceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope koinScope = (Scope) scope;
        return new LocationRepositoryImpl((Application) koinScope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
