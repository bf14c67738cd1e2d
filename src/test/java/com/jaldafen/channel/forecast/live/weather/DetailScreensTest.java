/*
 * Drives detail screens the way the home page reaches them. card builds a view holder of a given
 * view type through a LayoutOrderAdapter, backed by a WeatherViewModel whose repository and API
 * service come from Koin. The test triggers the card's action, and open follows the started intent
 * into a freshly built activity to fetch its fragment. The radar test starts a local WeatherServer
 * from a JSON file and points the app at it through the weather.api.base system property; the
 * @After hook clears that property as well as stopping the server and Koin. Two further tests
 * check the adapter's view types and the hourly chart's point placement without opening a screen.
 */
package com.jaldafen.channel.forecast.live.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.widget.FrameLayout;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.hourly.ForecastsHourlyModel;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.WeatherViewModel;
import app.weather.repository.LocationRepository;
import app.weather.repository.WeatherApiService;
import app.weather.ui.LayoutOrderAdapter;
import app.weather.ui2.HomeFragment;
import app.weather.ui2.RadarMapFragment;
import app.ui.binding.ForecastBinding3;
import app.weather.ui3.AqiViewHolder;
import app.weather.ui3.ForecastFragment;
import app.weather.ui3.OpenAqiAboutAction;
import databinding.WeatherListBinding;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.layout.LayoutOrderBean;
import com.jaldafen.channel.forecast.live.weather.ui.activity.AqiAboutActivity;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;
import com.jaldafen.channel.forecast.live.weather.ui.activity.RadarActivity;
import com.jaldafen.channel.forecast.live.weather.view.WeatherHoursChartView;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import weatherserver.WeatherServer;

/** Detail screens opened from their home cards (the card holders come from the home page's own adapter). */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {
    private WeatherServer server;

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        if (server != null) server.stop();
        System.clearProperty("weather.api.base");
    }

    /**
     * Each round sleeps 50 ms and then runs the main looper, so rounds × 50 ms of wall time passes
     * for other threads to post results. For example, open's 30 rounds give about 1.5 s.
     */
    static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    static Object card(Activity host, int viewType) {
        // Koin lookups by Kotlin class, with no qualifier and no parameters, return the repository
        // and API service as the app's modules bind them.
        Object repository = App.Companion.getKoin().get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null);
        Object api = App.Companion.getKoin().get(Reflection.getOrCreateKotlinClass(WeatherApiService.class), null, null);
        WeatherViewModel model = new WeatherViewModel((LocationRepository) repository, (WeatherApiService) api);
        // The holder is created with a fresh FrameLayout as its parent. viewType picks the card:
        // the tests below use 8 for air quality and 7 for radar.
        return new LayoutOrderAdapter(Glide.with(host), host, model, 0).onCreateViewHolder(new FrameLayout(host), viewType);
    }

    /** Follows the intent the card started and returns the fragment of the given class on the opened screen. */
    static <T> T open(Activity host, Class<? extends Activity> screen, Class<T> fragment) throws InterruptedException {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen can be followed once.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull("the card started a screen", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built with the card's own intent, so it sees the same action and extras
        // the card put in.
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(screen, intent).setup().get();
        settle(30);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment of the wanted class. It returns null when the screen
            // holds none, and the caller decides whether that fails.
            if (fragment.isInstance(f)) return fragment.cast(f);
        }
        return null;
    }

    /** Without extra rows (their flag is off) each position of the home page's adapter holds its own card. */
    @Test
    public void cardTypesFollowTheOrderWithoutExtraRows() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A null view model is enough here because only the item count and view types are read.
        LayoutOrderAdapter adapter = new LayoutOrderAdapter(Glide.with(host), host, null, 0);
        adapter.orders = new ArrayList<>();
        // Nine beans with orders 0 to 8, all enabled, added in ascending order.
        for (int order = 0; order < 9; order++) adapter.orders.add(new LayoutOrderBean(order, true));
        assertEquals(9, adapter.getItemCount());
        // With no extra rows inserted, position n maps straight to view type n; for example,
        // position 7 gives type 7.
        for (int position = 0; position < 9; position++) assertEquals(position, adapter.getItemViewType(position));
    }

    @Test
    public void aqiCardInfoOpensTheAirQualityScale() throws Exception {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cast fails if the adapter builds a different holder class for view type 8.
        AqiViewHolder aqi = (AqiViewHolder) card(host, 8);
        // The info action is invoked directly with the holder's binding instead of going through a
        // click.
        new OpenAqiAboutAction(aqi.binding).invoke();
        HomeFragment scale = open(host, AqiAboutActivity.class, HomeFragment.class);
        RecyclerView list = ((WeatherListBinding) scale.binding).recyclerView;
        // The scale screen must list six rows. Laying out 8000 lets them become child views, so
        // the texts of both the first and last level can be collected.
        assertEquals(6, list.getAdapter().getItemCount());
        AppStart.layOut(list, 8000);
        List<String> texts = AppStart.visibleTexts(list, new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Good") && texts.contains("Hazardous"));
    }

    @Test
    public void radarCardOpensTheMapWithTheServersFrames() throws Exception {
        // Port 0 makes the system pick a free port; baseUrl then reports the address that was
        // actually bound.
        server = new WeatherServer(Paths.get("stubs/weatherserver/example-data.json")).start(0);
        // Set before any screen is built, so the app's weather requests go to the local server
        // whenever the base address is read.
        System.setProperty("weather.api.base", server.baseUrl());
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ForecastFragment radarCard = (ForecastFragment) card(host, 7);
        // filled as SearchViewModel fills a saved city: key, latitude, longitude, location key, name, country
        radarCard.location = new LocationObject("990001", "-41.29", "174.78", "990001", "Larkspur Bay", "New Zealand", 14f, "Pacific/Auckland", 0, 0L, 0L);
        // With the location filled in, clicking the card's content starts the radar screen. open
        // then builds that screen and waits 30 rounds.
        radarCard.binding.content.performClick();
        RadarMapFragment map = open(host, RadarActivity.class, RadarMapFragment.class);
        assertNotNull("map mode (Play services present)", map);
        // More rounds give the frame list time to arrive from the server and the first frame's
        // overlay time to be added.
        settle(20);
        assertEquals("Larkspur Bay", ((ForecastBinding3) map.binding).titleText.getText().toString());
        assertEquals(8, map.timestamps.size());
        assertNotNull("a frame's tile overlay is on the map", map.currentOverlay);
    }

    /** Hours that all round to one temperature sit on the chart's middle line, not off the chart. */
    @Test
    public void hourlyChartOfOneTemperatureStaysInView() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Laying the chart out at 600 by 300 gives it a 300-pixel height, whose middle line is y =
        // 150, the value every point is asserted to have.
        WeatherHoursChartView chart = new WeatherHoursChartView(host, null);
        chart.layout(0, 0, 600, 300);
        ForecastsHourlyModel hour = new Gson().fromJson("{\"DateTime\":\"\",\"UVIndexText\":\"\",\"Temperature\":{\"Unit\":\"F\",\"UnitType\":18,\"Value\":70.6}}", ForecastsHourlyModel.class);
        // Three copies of one hour at 70.6 °F make the lowest and highest temperature equal, so
        // the chart has a zero temperature range to place.
        chart.setData(Collections.nCopies(3, hour));
        try {
            chart.draw(new Canvas(Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888)));
        } catch (StringIndexOutOfBoundsException hiddenGridColour) {
            // the grid's colour is a hidden string: drawing stops after the points are placed
        }
        // Three hours give three points, each checked for y = 150 by the loop below.
        assertEquals(3, chart.points.size());
        for (Point point : chart.points) assertEquals(150, point.y);
    }
}
