/*
 * Shows an extended forecast screen by placing a WeatherDetailFragment3 into the layout's frame
 * container, with two hour counts as fragment arguments. Launcher.start writes the location,
 * current conditions and optional intervals to MemoryCache and puts the two counts in intent
 * extras before starting the activity. initViews then copies the counts from the intent into the
 * fragment's Bundle under the extraHoursCount and extraSpanHours keys. The static launcher and
 * Companion fields are the same Launcher instance.
 */
package com.jaldafen.channel.forecast.live.weather.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.arch.core.m.UIIntervalsBean;
import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.base.BaseBindingActivity;
import app.base.MemoryCache;
import androidx.viewbinding.ViewBinding;
import com.jaldafen.channel.forecast.live.weather.R;
import app.ui.binding.ConstraintFrameHolder;
import app.weather.ui2.WeatherDetailFragment3;
import app.ads.EventTracker;
import app.ads.ViewFinder;
import checks.Preconditions;

import java.util.List;

/**
 * Extended forecast screen wrapping [WeatherDetailFragment3]. Launched via
 * [HourlyMoreActivity.Launcher] with current conditions, location, intervals,
 * and two hour counts passed as intent extras.
 */
public final class HourlyMoreActivity extends BaseBindingActivity {

    /**
     * Key used both to read the first hour count from the intent and to store it in the fragment
     * arguments; it defaults to 72 when absent.
     */
    public static final String extraHoursCount;
    /**
     * Key for the second count, read and stored the same way, with a default of 48.
     */
    public static final String extraSpanHours;
    public static final HourlyMoreActivity.Launcher launcher;

    static {
        Preconditions.decode("");
        Preconditions.decode("");
        Preconditions.decode("");
        extraHoursCount = Preconditions.decode("");
        extraSpanHours = Preconditions.decode("");
        launcher = new HourlyMoreActivity.Launcher();
    }

    @Override
    public final void initViews() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Preconditions.checkNotNullExpressionValue(supportFragmentManager, Preconditions.decode(""));
        androidx.fragment.app.FragmentTransaction supportFragmentManager2 = supportFragmentManager.beginTransaction();
        Preconditions.decode("");
        Fragment weatherDetailFragment3 = new WeatherDetailFragment3();
        Bundle arguments = new Bundle();
        String str = extraHoursCount;
        Intent mIntent = getIntent();
        // A missing intent and a missing extra both fall back to the default. An intent carrying
        // 24 under extraHoursCount gives the fragment 24, while a bare intent gives 72 and 48.
        arguments.putInt(str, mIntent != null ? mIntent.getIntExtra(str, 72) : 72);
        String str2 = extraSpanHours;
        Intent mIntent2 = getIntent();
        arguments.putInt(str2, mIntent2 != null ? mIntent2.getIntExtra(str2, 48) : 48);
        // Arguments are attached before the fragment is added to the transaction, which is when
        // Fragment.setArguments accepts them.
        weatherDetailFragment3.setArguments(arguments);
        supportFragmentManager2.replace(R.id.jb, weatherDetailFragment3);
        supportFragmentManager2.commit();
        EventTracker.logEvent(Preconditions.decode(""));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflates without a parent. A missing frame container raises a NullPointerException whose
        // message ends with its resource name.
        View inflate = getLayoutInflater().inflate(R.layout.a_, null, false);
        FrameLayout frameLayout = (FrameLayout) ViewFinder.find(inflate, R.id.jb);
        if (frameLayout == null) {
            String resId = inflate.getResources().getResourceName(R.id.jb);
            throw new NullPointerException(Preconditions.decode("").concat(resId));
        }
        ConstraintFrameHolder constraintFrameHolder = new ConstraintFrameHolder((ConstraintLayout) inflate, frameLayout);
        Preconditions.decode("");
        return constraintFrameHolder;
    }


    /** Companion launcher object. */
    public static final class Launcher {

        /**
         * Pack the location, conditions and intervals into MemoryCache and launch the screen.
         */
        public final void start(Context context, LocationObject locationObject, CurrentConditionsModel currentConditionsModel, List<UIIntervalsBean> list, int i, int i2) {
            Preconditions.decode("");
            // Only the location is checked for null. currentConditionsModel is stored as given,
            // and a null list means no intervals entry is written.
            Preconditions.checkNotNullParameter(locationObject, Preconditions.decode(""));

            Intent intent = new Intent(context, HourlyMoreActivity.class);
            MemoryCache memoryCache = MemoryCache.instance;
            memoryCache.put(Preconditions.decode(""), locationObject);
            memoryCache.put(Preconditions.decode(""), currentConditionsModel);
            if (list != null) {
                memoryCache.put(Preconditions.decode(""), list);
            }
            // The two counts travel as intent extras while the larger objects go through
            // MemoryCache. Every cache write is made before startActivity.
            intent.putExtra(Preconditions.decode(""), i);
            intent.putExtra(Preconditions.decode(""), i2);
            context.startActivity(intent);
        }
    }

    /**
     * Alias of launcher: both names refer to one Launcher instance.
     */
    public static final HourlyMoreActivity.Launcher Companion = launcher;
}
