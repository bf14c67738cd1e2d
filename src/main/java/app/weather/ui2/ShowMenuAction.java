/*
 * Opens a popup menu anchored to the radar fragment's menu button. It inflates a fixed menu
 * resource into the popup and routes item clicks to the listener held by the fragment's playback
 * delegate.
 */
package app.weather.ui2;

import androidx.viewbinding.ViewBinding;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import android.app.Activity;
import android.widget.ImageView;

import com.jaldafen.channel.forecast.live.weather.R;

import app.ui.binding.ForecastBinding3;

public final class ShowMenuAction extends LambdaBase implements Function0 {
    public final RadarMapFragment fragment;

    @Override
    public final Object invoke() {
        final RadarMapFragment fragment = this.fragment;
        final ViewBinding binding = fragment.binding;
        // Rejects a null binding, since the anchor view comes from it.
        Preconditions.checkNotNull(binding);
        final ImageView menuButton = ((ForecastBinding3)binding).menuButton;
        Preconditions.checkNotNullExpressionValue(menuButton, Preconditions.decode(""));
        final int defaultState = RadarMapFragment.DEFAULT_PROGRESS;
        final Activity activity = fragment.getActivity();
        // With no activity there is no menu inflater, so no menu is shown.
        if (activity != null) {
            // The activity supplies the context and the menu button is the anchor, so the popup
            // opens beside that button.
            final androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(activity, menuButton);
            activity.getMenuInflater().inflate(R.menu.e, popupMenu.getMenu());
            // Item handling lives in the fragment's delegate, so the popup itself carries no item
            // logic.
            popupMenu.setOnMenuItemClickListener((androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener) fragment.playbackListener$delegate.getValue());
            popupMenu.show();
        }
        return Unit.INSTANCE;
    }

    public ShowMenuAction(final RadarMapFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
