/*
 * Exercises the Koin-provided WeatherApiService against a local WeatherServer on the uncached path
 * (cacheOnly and useCache both false). start() runs the server, points weather.api.base at it and
 * resolves the repository; stop() undoes both and stops Koin. run() drives each suspend call
 * through runBlocking and returns its Resource. One test reads data from the server, and the other
 * stops the server first and expects error Resources with null data.
 */
package com.jaldafen.channel.forecast.live.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.arch.cx.weather.data.model.daily.ForecastsDailyModel;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;

import app.weather.repository.WeatherApiService;
import app.weather2.Resource;

import com.jaldafen.channel.forecast.live.weather.base.App;

import java.nio.file.Paths;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import weatherserver.WeatherServer;

/**
 * The app's repository (Koin's WeatherApiService = AccRepositoryImpl2) on the workers' path (cacheOnly=false, useCache=false):
 * a city's current conditions, hourly, daily and location come from the stand-in server; with the server gone each
 * request ends in the repository's error Resource.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherRepositoryTest {
    /**
     * Started before each test and stopped after it; the failure test also stops it earlier.
     */
    private WeatherServer server;
    private WeatherApiService repository;

    @Before
    public void start() throws Exception {
        server = new WeatherServer(Paths.get("stubs/weatherserver/example-data.json")).start(0);
        System.setProperty("weather.api.base", server.baseUrl());
        RuntimeEnvironment.getApplication();
        // Resolved after the property is set, so the repository's client targets this server.
        repository = (WeatherApiService) App.Companion.getKoin().get(Reflection.getOrCreateKotlinClass(WeatherApiService.class), null, null);
    }

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        server.stop();
        System.clearProperty("weather.api.base");
    }

    /**
     * Wraps a suspend call written as a two-argument lambda in runBlocking and casts its untyped
     * result to Resource.
     */
    private static Resource<?> run(Function2<Object, Continuation<Object>, Object> request) throws InterruptedException {
        return (Resource<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> request.invoke(scope, c));
    }

    @Test
    public void workerPathFetchesACityFromTheStandIn() throws Exception {
        // The two false arguments are cacheOnly and useCache; this call's data is read below as
        // CurrentConditionsModel.
        Resource<?> current = run((s, c) -> repository.getHourlyForecast("990001", false, false, c));
        // A count of 24 is requested, and 24 hourly items are expected back.
        Resource<?> hourly = run((s, c) -> repository.getHourlyForecastByCount(24, "990001", false, false, c));
        Resource<?> daily = run((s, c) -> repository.getDailyForecast(10, "990001", false, false, c));
        // This call's data is read below as a GeoPositionModel, not a list of alerts.
        Resource<?> location = run((s, c) -> repository.fetchAlerts("990001", false, c));

        assertEquals(Boolean.TRUE, current.flag); // fetched from the network just now
        assertEquals(17.4f, ((CurrentConditionsModel) current.data).temperature.metric.value, 0.01f);
        List<ForecastsHourlyModel> hours = (List<ForecastsHourlyModel>) hourly.data;
        assertEquals(24, hours.size());
        assertEquals(16.3f, hours.get(0).temperature.value, 0.01f);
        ForecastsDailyModel days = (ForecastsDailyModel) daily.data;
        assertEquals(10, days.dailyForecasts.size());
        assertEquals(18.2f, days.dailyForecasts.get(0).temperature.maximum.value, 0.01f);
        // The localized name must match the city the server returns for key "990001".
        assertEquals("Larkspur Bay", ((GeoPositionModel) location.data).localizedName);
    }

    @Test
    public void aFailedRequestEndsInTheErrorResource() throws Exception {
        // Stopping the server first makes every following request fail to connect.
        server.stop();
        Resource<?> current = run((s, c) -> repository.getHourlyForecast("990001", false, false, c));
        Resource<?> daily = run((s, c) -> repository.getDailyForecast(10, "990001", false, false, c));

        // A failed request gives the ERROR status, null data and a FALSE flag rather than an
        // exception.
        assertEquals(Resource.ERROR, current.status);
        assertNull(current.data);
        assertEquals(Boolean.FALSE, current.flag);
        assertEquals(Resource.ERROR, daily.status);
        assertNull(daily.data);
    }
}
