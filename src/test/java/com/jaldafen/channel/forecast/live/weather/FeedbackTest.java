/*
 * Opens FeedbackActivity, finds its LocationSearchFragment form and submits it twice. The empty
 * submit must show the R.string.jo toast and start nothing; the submit with typed text must start
 * an ACTION_CHOOSER intent. The chooser's wrapped intent is searched for any String extra
 * containing the typed text, so the test does not depend on which key carries it. settle gives the
 * clicks' posted work time to run, and Koin is stopped after the test.
 */
package com.jaldafen.channel.forecast.live.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.binding.LocationSearchBinding;
import app.weather.ui2.LocationSearchFragment;

import com.jaldafen.channel.forecast.live.weather.ui.activity.FeedbackActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Feedback: an empty message is refused; a message is handed to a mail chooser with the text the user typed. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void emptyMessageIsRefusedAndAMessageIsMailed() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        settle();
        LocationSearchFragment form = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LocationSearchFragment) form = (LocationSearchFragment) f;
        }
        assertNotNull("feedback form", form);
        LocationSearchBinding binding = (LocationSearchBinding) form.binding;

        binding.submitButton.performClick();
        settle();
        assertEquals(activity.getString(R.string.jo), ShadowToast.getTextOfLatestToast());
        // A null here shows the empty submit started nothing; it also leaves the queue empty, so
        // the next intent read can only come from the second submit.
        assertNull(shadowOf(activity).getNextStartedActivity());

        binding.messageInput.setText("The radar is late");
        binding.submitButton.performClick();
        settle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a mail chooser", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A chooser carries the intent it offers handlers for under EXTRA_INTENT, so the message
        // is looked for in that inner intent, not on the chooser.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Bundle extras = mail.getExtras();
        boolean carriesMessage = false;
        // Only String values are matched, so other extras are skipped. A match under any key sets
        // the flag.
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String && ((String) value).contains("The radar is late")) carriesMessage = true;
        }
        assertTrue(carriesMessage);
    }
}
