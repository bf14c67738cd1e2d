package app.weather.ui2;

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

public final class ToggleModeAction extends be.g_2 implements ae.a_2 {
    public final DailyForecastFragment fragment;

    @Override
    public final Object invoke() {
        EventTracker.logEvent(x5.q_2.j(""));
        this.fragment.pendingRefresh = !this.fragment.pendingRefresh;
        if (this.fragment.pendingRefresh) {
            ((HomeBinding)this.fragment.binding).modeIcon.setImageResource(R.mipmap.ai);
        }
        else {
            ((HomeBinding)this.fragment.binding).modeIcon.setImageResource(R.mipmap.aj);
        }
        final RecyclerView.Adapter adapter = ((HomeBinding)this.fragment.binding).recyclerView.getAdapter();
        if (adapter instanceof EditableLocationAdapter) {
            final EditableLocationAdapter editableLocationAdapter = (EditableLocationAdapter)adapter;
            editableLocationAdapter.editMode = this.fragment.pendingRefresh;
            editableLocationAdapter.notifyDataSetChanged();
            if (!this.fragment.pendingRefresh) {
                final List<LocationObject> locations = editableLocationAdapter.locations;
                if (locations != null) {
                    final EditLocationsViewModel viewModel = this.fragment.getViewModel();
                    final Context requireContext = this.fragment.requireContext();
                    x5.q_2.e(requireContext, x5.q_2.j(""));
                    Objects.requireNonNull(viewModel);
                    x5.q_2.j("");
                    x5.q_2.j("");
                    viewModel.launch(new UpdateLocationListCoroutine(viewModel, locations, requireContext, null), new UpdateLocationListErrorCoroutine(null));
                }
            }
        }
        return sd.l_2.a;
    }

    public ToggleModeAction(final DailyForecastFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
