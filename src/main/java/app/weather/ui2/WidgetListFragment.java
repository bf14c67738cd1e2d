/*
 * Fragment that lists the app's home screen widgets in a single-column grid. Its entries are built
 * lazily on first read, and each one pairs one of six widget provider classes with a preview
 * height in pixels and a preview view. Every preview view is created with one shared, lazily
 * created layout inflater. initViews sets up the grid with 12dp spacing, binds the entries through
 * WidgetListAdapter, and makes any item click show the video dialog. createBinding inflates the
 * layout and fails at once if the recycler view is missing.
 */
package app.weather.ui2;

import androidx.viewbinding.ViewBinding;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import checks.Preconditions;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.appwidget.AppWidgetProvider1;
import com.jaldafen.channel.forecast.live.weather.appwidget.AppWidgetProvider2;
import com.jaldafen.channel.forecast.live.weather.appwidget.AppWidgetProvider3;
import com.jaldafen.channel.forecast.live.weather.appwidget.AppWidgetProvider4;
import com.jaldafen.channel.forecast.live.weather.appwidget.AppWidgetProvider5;
import com.jaldafen.channel.forecast.live.weather.appwidget.AppWidgetProvider6;
import com.jaldafen.channel.forecast.live.weather.base.App;

import app.ads.DensityUtils;
import app.ads.ViewFinder;
import app.base.BaseFragment;
import app.ui.binding.WidgetListBinding;
import app.weather.LayoutInflaterUtils;
import app.weather.ui.LazyInflatedFooter;
import app.weather.ui.LazyInflatedPanel;
import app.weather.ui.Layout3View;
import app.weather.ui.Layout5View;
import app.weather.ui.Layout7View;
import app.weather.ui.Layout9View;
import app.weather.ui.WidgetListAdapter;
import app.weather.ui.WidgetProviderInfo;

import java.util.List;

public final class WidgetListFragment extends BaseFragment<WidgetListBinding> {
    /**
     * The inflater is made from getContext() at its first read, so that read must happen while the
     * fragment is attached; every later read reuses it.
     */
    public final kotlin.Lazy inflaterLazy = (kotlin.Lazy) LazyKt.lazy(new InflaterProvider());
    /**
     * Built on the first read in initViews and then reused, so the heights keep the screen width
     * measured at that moment.
     */
    public final kotlin.Lazy widgetItemsLazy = (kotlin.Lazy) LazyKt.lazy(new WidgetItemsProvider());

    @Override
    public final String getPageName() {
        return Preconditions.decode("");
    }

    /**
     * The binding field is read and checked before each of its three uses in this method.
     */
    @Override
    public final void initViews(View view) {
        Preconditions.checkNotNullParameter(view, Preconditions.decode(""));
        final WidgetListBinding binding = (WidgetListBinding) this.binding;
        Preconditions.checkNotNull(binding);
        final RecyclerView recyclerView = binding.recyclerView;
        final Context context = this.getContext();
        // A span count of 1 makes the grid behave as a vertical single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        final WidgetListBinding binding2 = (WidgetListBinding) this.binding;
        Preconditions.checkNotNull(binding2);
        final RecyclerView recyclerView2 = binding2.recyclerView;
        final int dpToPx = DensityUtils.dpToPx(this.getContext(), 12.0f);
        // The decoration gets the same span count of 1 and the 12dp spacing converted to pixels.
        recyclerView2.addItemDecoration(new GridSpacingItemDecoration(1, dpToPx));
        final Context context2 = this.requireContext();
        Preconditions.checkNotNullExpressionValue(context2, Preconditions.decode(""));
        // This first read builds all six entries and their preview views.
        final List items = (List) this.widgetItemsLazy.getValue();
        final WidgetListAdapter adapter = new WidgetListAdapter(context2, items);
        final WidgetListBinding binding3 = (WidgetListBinding) this.binding;
        Preconditions.checkNotNull(binding3);
        binding3.recyclerView.setAdapter(adapter);
        // The listener is a no-argument callback, so every item click opens the same dialog
        // whichever widget was tapped.
        adapter.clickListener = new ShowForecastDialogAction(this);
    }

    /**
     * The inflated root becomes the binding's ConstraintLayout, and the view found by the recycler
     * view id becomes its list.
     */
    @Override
    public final ViewBinding createBinding(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final View inflate = LayoutInflaterUtils.inflate(Preconditions.decode(""), layoutInflater, R.layout.d_, viewGroup, false);
        final RecyclerView recyclerView = (RecyclerView)ViewFinder.find(inflate, R.id.tg);
        if (recyclerView != null) {
            final WidgetListBinding widgetListBinding = new WidgetListBinding((ConstraintLayout)inflate, recyclerView);
            Preconditions.decode("");
            return widgetListBinding;
        }
        // The failure message ends with the full resource name of the missing id, which points at
        // the view that could not be found.
        final String resourceName = inflate.getResources().getResourceName(R.id.tg);
        throw new NullPointerException(Preconditions.decode("").concat(resourceName));
    }

    /**
     * Lazy initializer for the shared inflater, built from the fragment's context at the time of
     * first access.
     */
    private final class InflaterProvider extends LambdaBase implements Function0 {
        InflaterProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return LayoutInflater.from(WidgetListFragment.this.getContext());
        }
    }

    /**
     * Lazy initializer that builds the six widget entries in provider order 1 to 6. Two heights
     * are fixed in dp, 100dp for provider 1 and 170dp for provider 3. The other four heights scale
     * a fixed aspect ratio to the screen width minus a 24dp margin, and each result is truncated
     * to whole pixels.
     */
    private final class WidgetItemsProvider extends LambdaBase implements Function0 {
        WidgetItemsProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Density and screen width come from the application instance rather than the
            // fragment, and each instance read is checked to be non-null.
            final App.KoinHolder companion = App.Companion;
            final App instance = App.instance;
            Preconditions.checkNotNull(instance);
            final Class clazz = AppWidgetProvider1.class;
            final int dpToPx = DensityUtils.dpToPx(instance, 100.0f);
            // Each preview view gets the same shared inflater through getInflater.
            final LayoutInflater inflater = getInflater(WidgetListFragment.this);
            final LazyInflatedPanel lazyInflatedPanel = new LazyInflatedPanel(inflater);
            final Context instance2 = App.instance;
            Preconditions.checkNotNull(instance2);
            final int width = instance2.getResources().getDisplayMetrics().widthPixels;
            final App instance3 = App.instance;
            Preconditions.checkNotNull(instance3);
            final Class clazz2 = AppWidgetProvider2.class;
            // Provider 2 uses a 680 by 171 ratio; if the width is 1080 px and 24dp comes to 72 px,
            // the height is (1008 / 680) × 171 ≈ 253.5, truncated to 253.
            final int itemHeight2 = (int)((width - DensityUtils.dpToPx(instance3, 24.0f)) / 680.0f * 171.0f);
            final LayoutInflater inflater2 = getInflater(WidgetListFragment.this);
            final LazyInflatedFooter lazyInflatedFooter = new LazyInflatedFooter(inflater2);
            final App instance4 = App.instance;
            Preconditions.checkNotNull(instance4);
            final Class clazz3 = AppWidgetProvider3.class;
            final int dpToPx2 = DensityUtils.dpToPx(instance4, 170.0f);
            final LayoutInflater inflater3 = getInflater(WidgetListFragment.this);
            final Layout3View layout3View = new Layout3View(inflater3);
            final Context instance5 = App.instance;
            Preconditions.checkNotNull(instance5);
            final int width2 = instance5.getResources().getDisplayMetrics().widthPixels;
            final App instance6 = App.instance;
            Preconditions.checkNotNull(instance6);
            final Class clazz4 = AppWidgetProvider4.class;
            // Providers 4, 5 and 6 share a base width of 968 with heights 210, 278 and 242; with
            // the same 1008 px of usable width, provider 4 gets (1008 / 968) × 210 ≈ 218.7,
            // truncated to 218.
            final int itemHeight4 = (int)((width2 - DensityUtils.dpToPx(instance6, 24.0f)) / 968.0f * 210.0f);
            final LayoutInflater inflater4 = getInflater(WidgetListFragment.this);
            final Layout5View layout5View = new Layout5View(inflater4);
            final Context instance7 = App.instance;
            Preconditions.checkNotNull(instance7);
            final int width3 = instance7.getResources().getDisplayMetrics().widthPixels;
            final App instance8 = App.instance;
            Preconditions.checkNotNull(instance8);
            final Class clazz5 = AppWidgetProvider5.class;
            // Same formula with 278: (1008 / 968) × 278 ≈ 289.5, truncated to 289.
            final int itemHeight5 = (int)((width3 - DensityUtils.dpToPx(instance8, 24.0f)) / 968.0f * 278.0f);
            final LayoutInflater inflater5 = getInflater(WidgetListFragment.this);
            final Layout7View layout7View = new Layout7View(inflater5);
            final Context instance9 = App.instance;
            Preconditions.checkNotNull(instance9);
            final int width4 = instance9.getResources().getDisplayMetrics().widthPixels;
            final App instance10 = App.instance;
            Preconditions.checkNotNull(instance10);
            final Class clazz6 = AppWidgetProvider6.class;
            final int itemHeight6 = (int)((width4 - DensityUtils.dpToPx(instance10, 24.0f)) / 968.0f * 242.0f);
            final LayoutInflater inflater6 = getInflater(WidgetListFragment.this);
            final Layout9View layout9View = new Layout9View(inflater6);
            // Each entry pairs a provider class with its pixel height and its preview view, and
            // the list keeps the order of providers 1 to 6.
            final List asList = CollectionsKt.listOf(new WidgetProviderInfo[] { new WidgetProviderInfo<>(clazz, dpToPx, lazyInflatedPanel), new WidgetProviderInfo<>(clazz2, itemHeight2, lazyInflatedFooter), new WidgetProviderInfo<>(clazz3, dpToPx2, layout3View), new WidgetProviderInfo<>(clazz4, itemHeight4, layout5View), new WidgetProviderInfo<>(clazz5, itemHeight5, layout7View), new WidgetProviderInfo<>(clazz6, itemHeight6, layout9View) });
            return asList;
        }
    }

    /**
     * Static accessor used by the nested providers; it forces the lazy inflater on first use and
     * checks that the result is non-null before casting it.
     */
    public static final LayoutInflater getInflater(final WidgetListFragment widgetListFragment) {
        final Object value = widgetListFragment.inflaterLazy.getValue();
        Preconditions.checkNotNullExpressionValue(value, Preconditions.decode(""));
        return (LayoutInflater)value;
    }
}
