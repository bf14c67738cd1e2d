/*
 * Body of the weather Koin module. It receives the Module being built and, for each of the four
 * services, creates a root-scope BeanDefinition of kind Factory keyed by the service class. Each
 * definition has no qualifier, uses the matching factory INSTANCE and has no secondary types, and
 * is handed with the module to LayoutInflaterUtils.declare. Factory kind makes Koin call the
 * definition function on every resolution, so each lookup builds a new Retrofit service instead of
 * sharing one.
 */
package app.weather;

import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.registry.ScopeRegistry;

import kotlin.Unit;
import lambdas.LambdaBase;

import app.weather.LayoutInflaterUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import checks.Preconditions;

/**
 * Registers the API service definitions in the weather module.
 */
public final class WeatherModuleInit extends LambdaBase implements Function1 {
    public static final WeatherModuleInit INSTANCE = new WeatherModuleInit();

    @Override
    public final Object invoke(Object moduleArg) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) moduleArg;
        Preconditions.f(module, Preconditions.j(""));
        WeatherApiFactory weatherApiFactory = WeatherApiFactory.INSTANCE;
        // Every definition uses the root scope qualifier, so each one is resolvable from the root
        // scope without opening a named scope.
        org.koin.core.qualifier.StringQualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // The KClass is the lookup key, so a request for WeatherApi from the container reaches
        // this definition and its factory.
        LayoutInflaterUtils.declare(new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(WeatherApi.class), null, weatherApiFactory, Kind.Factory, CollectionsKt.emptyList()), module);
        AqiApiFactory aqiApiFactory = AqiApiFactory.INSTANCE;
        LayoutInflaterUtils.declare(new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(AqiApi.class), null, aqiApiFactory, Kind.Factory, CollectionsKt.emptyList()), module);
        RadarApiFactory radarApiFactory = RadarApiFactory.INSTANCE;
        LayoutInflaterUtils.declare(new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(RadarApi.class), null, radarApiFactory, Kind.Factory, CollectionsKt.emptyList()), module);
        SecondaryApiFactory secondaryApiFactory = SecondaryApiFactory.INSTANCE;
        LayoutInflaterUtils.declare(new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(TrafficTestDevices.class), null, secondaryApiFactory, Kind.Factory, CollectionsKt.emptyList()), module);
        // Returns Unit because the module DSL body is a Function1 whose result Koin ignores.
        return Unit.INSTANCE;
    }

    public WeatherModuleInit() {
        // 1 matches the single argument of Function1.invoke.
        super(1);
    }
}
