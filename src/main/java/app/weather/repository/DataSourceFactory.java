/*
 * Koin definition function that builds an AccRepositoryImpl from the WeatherSource resolved in the
 * given scope; the parameters argument is ignored. The single INSTANCE holds no state of its own.
 */
package app.weather.repository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import source.WeatherSource;

public final class DataSourceFactory extends Lambda implements Function2 {
    public static final DataSourceFactory INSTANCE = new DataSourceFactory();

    public DataSourceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope koinScope = (Scope) scope;
        return new AccRepositoryImpl((WeatherSource) koinScope.get(Reflection.getOrCreateKotlinClass(WeatherSource.class), null, null));
    }
}
