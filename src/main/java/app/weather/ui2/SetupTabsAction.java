/*
 * A no-argument callback that fills the advert screen's pager and tab strip. It builds a
 * FragmentListAdapter whose pages and title resources depend on LocaleChecker. A supported locale
 * gives two pages, background then widgets; otherwise a weather page sits between them, for three.
 * The adapter is set on the ViewPager2, and a TabLayoutMediator links the tabs to the pager. Each
 * resulting tab then gets an inflated custom view showing the title at its index, and the
 * fragment's binding must be non-null throughout.
 */
package app.weather.ui2;

import kotlin.collections.ArraysKt;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.weather.ui.FragmentListAdapter;
import app.base.BaseFragment;
import app.ui.binding.AdvertFragmentBinding;
import checks.Preconditions;
import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import locale.LocaleChecker;
import androidx.viewbinding.ViewBinding;
import app.ads.ViewFinder;

import java.util.List;
import java.util.Objects;

public final class SetupTabsAction extends LambdaBase implements Function0 {
    public final AdvertFragment fragment;

    @Override
    public final Object invoke() {
        AdvertFragment advertFragment = this.fragment;
        int i = AdvertFragment.INITIAL_INDEX;
        Objects.requireNonNull(advertFragment);
        // Page fragments are created fresh on every call, so each run gives the pager new
        // instances.
        WeatherBackgroundFragment backgroundFragmentNew = new WeatherBackgroundFragment();
        WidgetListFragment widgetListFragment = new WidgetListFragment();
        boolean localeSupported = LocaleChecker.isLocaleSupported();
        // Titles are string resource ids, boxed as Integer so they fit the title list at the same
        // indexes as their pages.
        Integer widgetTitle = R.string.wo;
        Integer backgroundTitle = R.string.km;
        FragmentListAdapter fragmentListAdapter;
        if (localeSupported) {
            FragmentActivity requireActivity = advertFragment.requireActivity();
            Preconditions.checkNotNullExpressionValue(requireActivity, Preconditions.text(""));
            // Pages and titles must stay in step: index 0 is the background page and its title,
            // and index 1 is the widget list.
            List asList = ArraysKt.asList(new BaseFragment[]{backgroundFragmentNew, widgetListFragment});
            List titles = ArraysKt.asList(new Integer[]{backgroundTitle, widgetTitle});
            fragmentListAdapter = new FragmentListAdapter(requireActivity, asList, titles);
        } else {
            WeatherFragment weatherFragmentNew = new WeatherFragment();
            FragmentActivity requireActivity2 = advertFragment.requireActivity();
            Preconditions.checkNotNullExpressionValue(requireActivity2, Preconditions.text(""));
            List asList2 = ArraysKt.asList(new BaseFragment[]{backgroundFragmentNew, weatherFragmentNew, widgetListFragment});
            // The three-page case puts the weather page and its title at index 1, which moves the
            // widget list to index 2.
            List titles2 = ArraysKt.asList(new Integer[]{backgroundTitle, R.string.qs, widgetTitle});
            fragmentListAdapter = new FragmentListAdapter(requireActivity2, asList2, titles2);
        }
        ViewBinding viewBinding = advertFragment.binding;
        Preconditions.checkNotNull(viewBinding);
        ((AdvertFragmentBinding) viewBinding).viewPager.setAdapter(fragmentListAdapter);
        CompositeFactory compositeFactory = CompositeFactory.defaultFactory;
        ViewBinding viewBinding2 = advertFragment.binding;
        Preconditions.checkNotNull(viewBinding2);
        TabLayout tabLayout = ((AdvertFragmentBinding) viewBinding2).tabLayout;
        ViewBinding viewBinding3 = advertFragment.binding;
        Preconditions.checkNotNull(viewBinding3);
        ViewPager2 viewPager2 = ((AdvertFragmentBinding) viewBinding3).viewPager;
        // attach creates the tabs from the adapter, so the tab count read below reflects the pages
        // only after this call.
        new TabLayoutMediator(tabLayout, viewPager2, compositeFactory).attach();
        ViewBinding viewBinding4 = advertFragment.binding;
        Preconditions.checkNotNull(viewBinding4);
        // The title for each tab is read from the adapter's itemIds at the same index, so that
        // list needs one entry per tab; for example, the two-page case reads entries 0 and 1.
        int tabCount = ((AdvertFragmentBinding) viewBinding4).tabLayout.getTabCount();
        // Give every tab a custom view carrying its title.
        for (int i4 = 0; i4 < tabCount; i4++) {
            ViewBinding viewBinding5 = advertFragment.binding;
            Preconditions.checkNotNull(viewBinding5);
            TabLayout.Tab tab = ((AdvertFragmentBinding) viewBinding5).tabLayout.getTabAt(i4);
            if (tab != null) {
                View inflate = LayoutInflater.from(fragmentListAdapter.activity).inflate(R.layout.f8, null);
                TextView andTextView = (AndTextView) ViewFinder.findView(inflate, R.id.a0f);
                // A missing text view is treated as fatal, and the message ends with the missing
                // id's resource name.
                if (andTextView == null) {
                    throw new NullPointerException(Preconditions.text("").concat(inflate.getResources().getResourceName(R.id.a0f)));
                }
                // The inflated root must be a RelativeLayout, or this cast throws
                // ClassCastException.
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                Preconditions.text("");
                // setText with an int treats the value as a string resource id.
                andTextView.setText(((Number) fragmentListAdapter.itemIds.get(i4)).intValue());
                Preconditions.checkNotNullExpressionValue(inflate, Preconditions.text(""));
                tab.setCustomView(inflate);
            }
        }
        return Unit.INSTANCE;
    }

    public SetupTabsAction(AdvertFragment advertFragment) {
        super(0);
        this.fragment = advertFragment;
    }
}
