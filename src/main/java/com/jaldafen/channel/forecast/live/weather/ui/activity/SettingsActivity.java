/*
 * Hosts a SettingsFragment and offers two helpers: launch starts the activity, and buildEntries
 * turns pairs of string resources into display labels. initViews replaces the container's content
 * with a new SettingsFragment and logs an event.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.base.BaseBindingActivity;
import androidx.viewbinding.ViewBinding;
import checks.Preconditions;
import app.ads.EventTracker;
import app.ads.ViewFinder;
import app.weather.ui2.SettingsFragment;
import app.ui.binding.SwitchLayoutHolder;

import com.jaldafen.channel.forecast.live.weather.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class SettingsActivity extends BaseBindingActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Walks resIds two at a time: each pair becomes one formatted string of both resources,
         * and an odd last id is used alone. For example, five ids give three entries: ids 0 and 1,
         * ids 2 and 3, and id 4 alone.
         */
        public final CharSequence[] buildEntries(Context context, int... resIds) {
            Preconditions.text("");
            Preconditions.text("");
            ArrayList arrayList = new ArrayList();
            // The loop runs i = 0, 2, 4 and so on, and stops when i equals this value, so it must
            // be an even index within the array.
            int progressionLast = ViewFinder.progressionLast(0, resIds.length - 1, 2);
            if (progressionLast >= 0) {
                int i = 0;
                while (true) {
                    int i2 = i + 1;
                    if (i2 >= resIds.length) {
                        String string = context.getString(resIds[i]);
                        Preconditions.requireNotNull(string, Preconditions.text(""));
                        arrayList.add(string);
                    } else {
                        // The format pattern gets the two resolved strings as its two arguments
                        // and is formatted with the default locale.
                        String format = String.format(Locale.getDefault(), Preconditions.text(""), Arrays.copyOf(new Object[]{context.getString(resIds[i]), context.getString(resIds[i2])}, 2));
                        Preconditions.requireNotNull(format, Preconditions.text(""));
                        arrayList.add(format);
                    }
                    if (i == progressionLast) {
                        break;
                    }
                    i += 2;
                }
            }
            // Passing an empty array lets toArray allocate a CharSequence[] of the right size.
            return (CharSequence[]) arrayList.toArray(new CharSequence[0]);
        }

        public final void launch(Context context) {
            Preconditions.text("");
            context.startActivity(new Intent(context, SettingsActivity.class));
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.ah, null, false);
        FrameLayout container = (FrameLayout) ViewFinder.find(view, R.id.jb);
        if (container == null) {
            String resourceName = view.getResources().getResourceName(R.id.jb);
            throw new NullPointerException(Preconditions.text("").concat(resourceName));
        } else {
            SwitchLayoutHolder binding = new SwitchLayoutHolder((ConstraintLayout) view, container, 1);
            Preconditions.text("");
            return binding;
        }
    }

    @Override
    public final void initViews() {
        FragmentManager manager = getSupportFragmentManager();
        Preconditions.requireNotNull(manager, Preconditions.text(""));
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        Preconditions.text("");
        SettingsFragment fragment = new SettingsFragment();
        int i = R.id.jb;
        transaction.replace(i, fragment);
        transaction.commit();
        EventTracker.logEvent(Preconditions.text(""));
    }

    /**
     * INSTANCE and Companion name the same object, so either can call launch or buildEntries.
     */
    public static final Companion INSTANCE = Companion;
}
