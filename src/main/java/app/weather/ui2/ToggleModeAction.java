/*
 * Toggles edit mode on the daily forecast screen. It logs an event, flips the fragment's editMode
 * flag, swaps the mode icon and passes the new mode to the list adapter. Leaving edit mode also
 * saves the adapter's location list by launching an update coroutine through the view model,
 * paired with an error coroutine.
 */
package app.weather.ui2;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import android.content.Context;

import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldafen.channel.forecast.live.weather.R;

import java.util.List;
import java.util.Objects;

import app.ads.EventTracker;
import app.ui.binding.HomeBinding;
import app.viewmodel.EditLocationsViewModel;
import app.viewmodel.UpdateLocationListCoroutine;
import app.viewmodel.UpdateLocationListErrorCoroutine;
import app.weather.ui.EditableLocationAdapter;

public final class ToggleModeAction extends LambdaBase implements Function0 {
    public final DailyForecastFragment fragment;

    @Override
    public final Object invoke() {
        EventTracker.logEvent(Preconditions.decode(""));
        // The flag is flipped before anything reads it, so every later check sees the new mode.
        this.fragment.editMode = !this.fragment.editMode;
        if (this.fragment.editMode) {
            ((HomeBinding)this.fragment.binding).modeIcon.setImageResource(R.mipmap.ai);
        }
        else {
            ((HomeBinding)this.fragment.binding).modeIcon.setImageResource(R.mipmap.aj);
        }
        final RecyclerView.Adapter adapter = ((HomeBinding)this.fragment.binding).recyclerView.getAdapter();
        // Only an EditableLocationAdapter receives the mode; with any other adapter or none, only
        // the icon changes.
        if (adapter instanceof EditableLocationAdapter) {
            final EditableLocationAdapter editableLocationAdapter = (EditableLocationAdapter)adapter;
            editableLocationAdapter.editMode = this.fragment.editMode;
            // Every row is rebound so that each one reflects the new mode.
            editableLocationAdapter.notifyDataSetChanged();
            // Saving happens only when leaving edit mode, so changes are written once on exit; a
            // null list skips the save.
            if (!this.fragment.editMode) {
                final List<LocationObject> locations = editableLocationAdapter.locations;
                if (locations != null) {
                    final EditLocationsViewModel viewModel = this.fragment.getViewModel();
                    final Context requireContext = this.fragment.requireContext();
                    Preconditions.checkNotNullExpressionValue(requireContext, Preconditions.decode(""));
                    Objects.requireNonNull(viewModel);
                    Preconditions.decode("");
                    Preconditions.decode("");
                    // The view model runs the update with the current locations and context, and a
                    // separate coroutine handles errors.
                    viewModel.launch(new UpdateLocationListCoroutine(viewModel, locations, requireContext, null), new UpdateLocationListErrorCoroutine(null));
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ToggleModeAction(final DailyForecastFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
