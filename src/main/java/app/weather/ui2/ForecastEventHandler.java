/*
 * Reacts to NavigationEvents on behalf of HomeFragment2 by steering its location ViewPager2 and
 * reloading locations. Type 3 reloads the location list and, when given an argument, stores it as
 * cityKey. Type 4 jumps without animation to the page whose location key equals the first
 * argument. Type 9 moves back one page with animation, and other types do nothing. Each pager
 * access reads the host's binding afresh and requires it to be non-null, and the result is always
 * Unit.
 */
package app.weather.ui2;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import android.text.TextUtils;

import java.util.List;

import app.ui.binding.ViewPagerBinding;
import app.weather.ui.LocationPagerAdapter;
import checks.Preconditions;
import navigation.NavigationEvent;
import lambdas.LambdaBase;
import logging.AppLog;

public final class ForecastEventHandler extends LambdaBase implements Function1 {
    public final HomeFragment2 host;

    public ForecastEventHandler(HomeFragment2 host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object invoke(Object value) {
        NavigationEvent event = (NavigationEvent) value;
        int i = event.type;
        if (i != 3) {
            if (i != 4) {
                if (i == 9) {
                    ViewBinding binding = this.host.binding;
                    Preconditions.checkNotNull(binding);
                    // The minus-one check keeps the pager from going before page 0: at page 2 it
                    // moves to 1, and at page 0 nothing happens.
                    if (((ViewPagerBinding) binding).pager.getCurrentItem() - 1 >= 0) {
                        ViewBinding pagerBinding = this.host.binding;
                        Preconditions.checkNotNull(pagerBinding);
                        ViewPager2 pager = ((ViewPagerBinding) pagerBinding).pager;
                        ViewBinding currentBinding = this.host.binding;
                        Preconditions.checkNotNull(currentBinding);
                        pager.setCurrentItem(((ViewPagerBinding) currentBinding).pager.getCurrentItem() - 1, true);
                    }
                }
            } else {
                Object[] args = event.args;
                // An event with no arguments is ignored. A null first argument fails checkNotNull,
                // and a non-String one fails the cast.
                if (args.length != 0) {
                    Object first = args[0];
                    Preconditions.checkNotNull(first, Preconditions.decode(""));
                    String key = (String) first;
                    ViewBinding binding = this.host.binding;
                    Preconditions.checkNotNull(binding);
                    RecyclerView.Adapter adapter = ((ViewPagerBinding) binding).pager.getAdapter();
                    // Only a LocationPagerAdapter exposes location keys, and a null or empty key
                    // is skipped before any search.
                    if (adapter instanceof LocationPagerAdapter && !TextUtils.isEmpty(key)) {
                        List<LocationObject> locations = ((LocationPagerAdapter) adapter).locations;
                        if (locations != null) {
                            HomeFragment2 host = this.host;
                            int size = locations.size();
                            // Linear scan where the first location whose key equals the argument
                            // wins. For example, keys [a, b, c] and argument b select page 1. If
                            // nothing matches, the pager stays where it is.
                            for (int count = 0; count < size; count++) {
                                if (TextUtils.equals(key, locations.get(count).key)) {
                                    ViewBinding hostBinding = host.binding;
                                    Preconditions.checkNotNull(hostBinding);
                                    ((ViewPagerBinding) hostBinding).pager.setCurrentItem(count, false);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            AppLog.log("", "Cyxe", "");
            HomeFragment2 host = this.host;
            // The location list is reloaded even when the event has no argument. cityKey changes
            // only when one is supplied.
            host.getViewModel().loadLocationList();
            Object[] args = event.args;
            if (args.length != 0) {
                HomeFragment2 target = this.host;
                Object first = args[0];
                Preconditions.checkNotNull(first, Preconditions.decode(""));
                target.cityKey = (String) first;
            }
        }

        return Unit.INSTANCE;
    }
}
