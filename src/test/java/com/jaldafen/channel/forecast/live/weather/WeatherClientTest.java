/*
 * Fetches a city's current conditions through the app's own Retrofit client, resolved from Koin,
 * against a local WeatherServer whose address is passed in the weather.api.base system property.
 * The server and the property are set up before the application and ApiService are obtained, so
 * the client reads this server's address. The suspend API is called from Java through runBlocking.
 * Teardown stops Koin and the server and clears the property, so later tests start clean.
 */
package com.jaldafen.channel.forecast.live.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;

import api.ApiService;

import com.jaldafen.channel.forecast.live.weather.base.App;

import java.nio.file.Paths;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;
import weatherserver.WeatherServer;

/** The app's weather client (Koin's ApiService over Retrofit, pointed by weather.api.base) fetches a city's current conditions. */
@RunWith(RobolectricTestRunner.class)
public class WeatherClientTest {
    /**
     * Stays null if the test fails before the server starts, hence the null check in stop().
     */
    private WeatherServer server;

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        if (server != null) server.stop();
        // Clears the property so that later tests in the same JVM do not point at this stopped
        // server.
        System.clearProperty("weather.api.base");
    }

    @Test
    public void fetchesCurrentConditionsFromTheConfiguredServer() throws Exception {
        // The server reads its responses from the JSON file; baseUrl() is read after start(0) so
        // that it carries the port the server actually uses.
        server = new WeatherServer(Paths.get("stubs/weatherserver/example-data.json")).start(0);
        System.setProperty("weather.api.base", server.baseUrl());
        RuntimeEnvironment.getApplication(); // App.onCreate starts Koin with the network module
        // The lookup uses no qualifier and no parameters, giving the default ApiService
        // definition.
        ApiService api = (ApiService) App.Companion.getKoin().get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
        // runBlocking passes a continuation to the lambda, which hands it to the suspend method;
        // the untyped result is cast back to a Retrofit Response.
        Response<List<CurrentConditionsModel>> response = (Response<List<CurrentConditionsModel>>) BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, continuation) -> api.getCurrentConditions("990001", "en", true, "", continuation));
        assertTrue(response.isSuccessful());
        // The first item's metric temperature must equal the server's value, 17.4, within 0.01.
        assertEquals(17.4f, response.body().get(0).temperature.metric.value, 0.01f);
    }
}
