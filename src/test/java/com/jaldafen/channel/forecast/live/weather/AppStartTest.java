/*
 * Builds the launcher activity and checks that the running application object is the app's own
 * App, that App.instance refers to that same object, and that a SplashFragment is attached with a
 * view on screen. The @After hook stops Koin so that the next test's App can start it again from
 * scratch.
 */
package com.jaldafen.channel.forecast.live.weather;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import app.weather.ui2.SplashFragment;

import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The app starts from the manifest (App, then the launcher activity) and shows its splash. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin(); // one App per test: the next test's App starts Koin again
    }

    @Test
    public void launcherShowsSplash() {
        // setup() takes the activity through create, start and resume. Idling the main looper
        // afterwards runs the fragment transactions and posts queued during startup, so the splash
        // is attached before the fragment list is searched.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getApplication() instanceof App);
        assertSame(activity.getApplication(), App.instance);
        // The loop keeps the last SplashFragment in the manager's list. If none is attached,
        // splash stays null and the next assertion fails with its message.
        Fragment splash = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SplashFragment) splash = f;
        }
        assertNotNull("splash fragment attached", splash);
        assertTrue(splash.isAdded() && splash.getView() != null && splash.getView().isShown());
    }
}
