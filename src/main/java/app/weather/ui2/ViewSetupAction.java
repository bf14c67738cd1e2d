/*
 * Switches DailyForecastFragment into its location-editing layout. It hides or blanks the normal
 * rows and shows the edit panel. It then installs a vertical list with an EditableLocationAdapter
 * and drag support, binds click handlers for rows, the switch, the add button and the mode icon,
 * and subscribes to location, navigation and update-time LiveData. It ends by restoring the
 * auto-location switch from preferences and starting a location-list load.
 */
package app.weather.ui2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

import ads.banner.CaseObserver;

import app.base.AppPreferences;
import app.ui.binding.HomeBinding;
import app.viewmodel.EditLocationsViewModel;
import app.viewmodel.LoadLocationListCoroutine;
import app.viewmodel.LoadLocationListErrorCoroutine;
import app.weather.live.IndexedDispatchObserverA;
import app.weather.ui.EditableLocationAdapter;
import drag.ItemMoveCallback;

import clicks.ClickBinder;

import navigation.MainNavigator;

import androidx.viewbinding.ViewBinding;

import checks.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewSetupAction extends Lambda implements Function0 {

    public final DailyForecastFragment owner;

    @Override
    public final Object invoke() {
        DailyForecastFragment dailyForecastFragment = this.owner;
        int i = DailyForecastFragment.NO_FLAGS;
        ViewBinding binding = dailyForecastFragment.binding;
        Preconditions.checkNotNull(binding);
        View view = ((HomeBinding) binding).currentLocationRow;
        Preconditions.checkNotNullExpressionValue(view, Preconditions.text(""));
        // 8 is View.GONE, so the hidden row takes no space in the layout.
        view.setVisibility(8);
        ViewBinding binding2 = dailyForecastFragment.binding;
        Preconditions.checkNotNull(binding2);
        View view2 = ((HomeBinding) binding2).refreshRow;
        Preconditions.checkNotNullExpressionValue(view2, Preconditions.text(""));
        view2.setVisibility(8);
        ViewBinding binding3 = dailyForecastFragment.binding;
        Preconditions.checkNotNull(binding3);
        ((HomeBinding) binding3).hintView.setVisibility(8);
        ViewBinding binding4 = dailyForecastFragment.binding;
        Preconditions.checkNotNull(binding4);
        ((HomeBinding) binding4).hintView.setVisibility(8);
        ViewBinding binding5 = dailyForecastFragment.binding;
        Preconditions.checkNotNull(binding5);
        FloatingActionButton floatingActionButton = ((HomeBinding) binding5).addFab;
        Preconditions.checkNotNullExpressionValue(floatingActionButton, Preconditions.text(""));
        floatingActionButton.setVisibility(8);
        ViewBinding binding6 = dailyForecastFragment.binding;
        Preconditions.checkNotNull(binding6);
        View view3 = ((HomeBinding) binding6).modeIcon;
        Preconditions.checkNotNullExpressionValue(view3, Preconditions.text(""));
        // 4 is View.INVISIBLE, so the mode icon and the list keep their layout space while hidden,
        // unlike the views set to GONE.
        view3.setVisibility(4);
        ViewBinding binding7 = dailyForecastFragment.binding;
        Preconditions.checkNotNull(binding7);
        View view4 = ((HomeBinding) binding7).locationRecycler;
        Preconditions.checkNotNullExpressionValue(view4, Preconditions.text(""));
        view4.setVisibility(4);
        ViewBinding binding8 = dailyForecastFragment.binding;
        Preconditions.checkNotNull(binding8);
        View view5 = ((HomeBinding) binding8).editPanel;
        Preconditions.checkNotNullExpressionValue(view5, Preconditions.text(""));
        // 0 is View.VISIBLE, and this shows the edit panel.
        view5.setVisibility(0);
        ViewBinding binding9 = dailyForecastFragment.binding;
        Preconditions.checkNotNull(binding9);
        ((HomeBinding) binding9).locationRecycler.setLayoutManager(new LinearLayoutManager(dailyForecastFragment.requireContext()));
        Context requireContext = dailyForecastFragment.requireContext();
        Preconditions.checkNotNullExpressionValue(requireContext, Preconditions.text(""));
        // The adapter gets the fragment as well as the context.
        EditableLocationAdapter editableLocationAdapter = new EditableLocationAdapter(requireContext, dailyForecastFragment);
        ViewBinding binding10 = dailyForecastFragment.binding;
        Preconditions.checkNotNull(binding10);
        ((HomeBinding) binding10).locationRecycler.setAdapter(editableLocationAdapter);
        // Item clicks go to LocationSelectAction, which is set right after the adapter is
        // attached.
        editableLocationAdapter.itemClickListener = new LocationSelectAction(dailyForecastFragment);
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemMoveCallback(editableLocationAdapter));
        // The fragment's field named adapter receives the ItemTouchHelper, not the list adapter.
        dailyForecastFragment.adapter = touchHelper;
        ViewBinding binding11 = dailyForecastFragment.binding;
        Preconditions.checkNotNull(binding11);
        // Drag gestures on the list reach ItemMoveCallback, which holds the adapter, only after
        // this attach.
        touchHelper.attachToRecyclerView(((HomeBinding) binding11).locationRecycler);
        ViewBinding binding12 = dailyForecastFragment.binding;
        Preconditions.checkNotNull(binding12);
        LinearLayout linearLayout = ((HomeBinding) binding12).currentLocationRow;
        Preconditions.checkNotNullExpressionValue(linearLayout, Preconditions.text(""));
        // Click handlers are bound even though currentLocationRow and refreshRow were set to GONE
        // above.
        ClickBinder.bind(linearLayout, new LocationCheckLambda(dailyForecastFragment));
        ViewBinding binding13 = dailyForecastFragment.binding;
        Preconditions.checkNotNull(binding13);
        LinearLayout linearLayout2 = ((HomeBinding) binding13).refreshRow;
        Preconditions.checkNotNullExpressionValue(linearLayout2, Preconditions.text(""));
        ClickBinder.bind(linearLayout2, new RefreshLocationsAction(dailyForecastFragment));
        ViewBinding binding14 = dailyForecastFragment.binding;
        Preconditions.checkNotNull(binding14);
        ((HomeBinding) binding14).autoLocationSwitch.setOnCheckedChangeListener(new LocationSwitchListener(dailyForecastFragment));
        ViewBinding binding15 = dailyForecastFragment.binding;
        Preconditions.checkNotNull(binding15);
        FloatingActionButton floatingActionButton2 = ((HomeBinding) binding15).addFab;
        Preconditions.checkNotNullExpressionValue(floatingActionButton2, Preconditions.text(""));
        ClickBinder.bind(floatingActionButton2, new OpenSearchAction(dailyForecastFragment));
        ViewBinding binding16 = dailyForecastFragment.binding;
        Preconditions.checkNotNull(binding16);
        ImageView imageView = ((HomeBinding) binding16).modeIcon;
        Preconditions.checkNotNullExpressionValue(imageView, Preconditions.text(""));
        ClickBinder.bind(imageView, new ToggleModeAction(dailyForecastFragment));
        LiveData liveData = dailyForecastFragment.getViewModel().locationList;
        LocationsUpdateAction locationsUpdateAction = new LocationsUpdateAction(dailyForecastFragment);
        // The observer uses the fragment as its LifecycleOwner, and the update action is wrapped
        // in a CaseObserver built with 4.
        liveData.observe(dailyForecastFragment, new CaseObserver(locationsUpdateAction, 4));
        MainNavigator mainNavigator = MainNavigator.INSTANCE;
        // The observer for navigation events comes from the fragment's lazy lifecycleOwner field
        // and is cast to Observer.
        MainNavigator.navigationEvents.observe(dailyForecastFragment, (Observer) dailyForecastFragment.lifecycleOwner.getValue());
        LiveData liveData2 = dailyForecastFragment.getViewModel().updateTime;
        LocationNameUpdateAction locationNameUpdateAction = new LocationNameUpdateAction(dailyForecastFragment);
        // Update-time changes go to LocationNameUpdateAction through an IndexedDispatchObserverA
        // built with 2.
        liveData2.observe(dailyForecastFragment, new IndexedDispatchObserverA(locationNameUpdateAction, 2));
        ViewBinding binding17 = dailyForecastFragment.binding;
        Preconditions.checkNotNull(binding17);
        ((HomeBinding) binding17).autoLocationSwitch.setChecked(AppPreferences.instance.isAutoLocation());
        EditLocationsViewModel viewModel = dailyForecastFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // The load starts last, once the adapter and observers are in place, with the same
        // coroutine pair that LoadStateObserver uses.
        viewModel.launch(new LoadLocationListCoroutine(viewModel, null), new LoadLocationListErrorCoroutine(null));
        return Unit.INSTANCE;
    }

    public ViewSetupAction(DailyForecastFragment dailyForecastFragment) {
        super(0);
        this.owner = dailyForecastFragment;
    }
}
