/*
 * Builds the Koin module of network definitions: a singleton OkHttpClient, a singleton ApiService
 * assembled from WeatherApi and AqiApi, and a WeatherSource that resolves to that same ApiService.
 * Definitions runs once, when module is built at class load. Each lambda runs only when Koin
 * resolves its type, not when the module is declared.
 */
package z;

import java.util.concurrent.TimeUnit;

import api.ApiService;

import app.weather.AqiApi;
import app.weather.LayoutInflaterUtils;
import app.weather.WeatherApi;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import network.BaseUrlInterceptor;
import network.ServiceCreator;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;

import source.WeatherSource;

/**
 * The network module App starts: one OkHttpClient for every service (time-outs, and an interceptor that sends every
 * request to the base of the setting {@value ServiceCreator#BASE_URL_PROPERTY}, unless it is off), and the
 * api.ApiService facade over the WeatherApi and AqiApi services (also given as the WeatherSource).
 */
public final class NetworkModuleKt {
    /**
     * The false argument is Koin's createdAtStart flag, so the singletons here are created on
     * first use.
     */
    public static final Module module = ModuleDSLKt.module(false, new Definitions());

    private NetworkModuleKt() {
    }

    /** The OkHttpClient every Retrofit service of the app is built with. */
    public static OkHttpClient createOkHttpClient() {
        // A connect may wait up to 15 s, and reads and writes up to 20 s each.
        // retryOnConnectionFailure lets OkHttp retry a request after a connection-level failure.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        // A null result keeps the URLs the services were built with. HttpUrl.get throws
        // IllegalArgumentException on a value that is not a valid http or https URL, so a
        // malformed setting makes client creation fail.
        String base = ServiceCreator.baseUrlOverride();
        if (base != null) {
            builder.addInterceptor(new BaseUrlInterceptor(HttpUrl.get(base)));
        }
        return builder.build();
    }

    static final class Definitions implements Function1<Module, Unit> {
        @Override
        public Unit invoke(Module module) {
            // Every definition goes to the root scope, so each singleton exists once per Koin
            // instance.
            Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
            Function2<Scope, ParametersHolder, OkHttpClient> client = (scope, params) -> createOkHttpClient();
            LayoutInflaterUtils.declare(new BeanDefinition<>(root, Reflection.getOrCreateKotlinClass(OkHttpClient.class), null,
                    client, Kind.Singleton, CollectionsKt.emptyList()), module);
            // WeatherApi and AqiApi must be declared in some loaded module. They are resolved from
            // the same scope only when ApiService is first created.
            Function2<Scope, ParametersHolder, ApiService> apiService = (scope, params) -> new ApiService(
                    (WeatherApi) scope.get(Reflection.getOrCreateKotlinClass(WeatherApi.class), null, null),
                    (AqiApi) scope.get(Reflection.getOrCreateKotlinClass(AqiApi.class), null, null));
            LayoutInflaterUtils.declare(new BeanDefinition<>(root, Reflection.getOrCreateKotlinClass(ApiService.class), null,
                    apiService, Kind.Singleton, CollectionsKt.emptyList()), module);
            // Kind.Factory reruns this lambda on every resolve, but the lambda only fetches the
            // ApiService singleton, so each WeatherSource is that one object.
            Function2<Scope, ParametersHolder, WeatherSource> weatherSource = (scope, params) ->
                    (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
            LayoutInflaterUtils.declare(new BeanDefinition<>(root, Reflection.getOrCreateKotlinClass(WeatherSource.class), null,
                    weatherSource, Kind.Factory, CollectionsKt.emptyList()), module);
            return Unit.INSTANCE;
        }
    }
}
