/*
 * Handles the RadarMapFragment toolbar popup menu. One item flips the satellite-mode flag, applies
 * a matching map type to the GoogleMap when it exists and saves the flag in the preference store;
 * another shows an information dialog. Returning true marks the click as handled.
 */
package app.weather.ui2;

import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;

import app.base.AppPreferences;
import com.jaldafen.channel.forecast.live.weather.R;
import com.google.android.gms.maps.GoogleMap;
import app.ui.callbacks.SimpleDialogClickListener;
import storage.PreferenceStore;
import checks.Preconditions;

public final class ToolbarMenuClickListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final RadarMapFragment fragment;

    public ToolbarMenuClickListener(RadarMapFragment radarMapFragment) {
        this.fragment = radarMapFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        RadarMapFragment radarMapFragment = this.fragment;
        Preconditions.checkNotNullParameter(radarMapFragment, Preconditions.decrypt("MytQN3QF"));
        boolean z = true;
        switch (menuItem.getItemId()) {
            case R.id.t9: {
                // XOR with true flips the field and yields its new value: false becomes true and
                // true becomes false.
                boolean z2 = radarMapFragment.isSatelliteMode ^= true;
                GoogleMap googleMap = radarMapFragment.googleMap;
                if (googleMap != null) {
                    // GoogleMap constants: 1 is MAP_TYPE_NORMAL and 4 is MAP_TYPE_HYBRID, so a
                    // true flag selects the normal type.
                    googleMap.setMapType(z2 ? 1 : 4);
                }
                // The flag is saved even when the map is still null, so the choice is kept for
                // later.
                AppPreferences appPreferences = AppPreferences.instance;
                boolean satelliteMode = radarMapFragment.isSatelliteMode;
                appPreferences.beforeWrite(null);
                PreferenceStore.store.putBoolean(AppPreferences.satelliteModeKey, satelliteMode);
                break;
            }
            case R.id.t_: {
                int i = RadarMapFragment.DEFAULT_PROGRESS;
                AlertDialog.Builder builder = new AlertDialog.Builder(radarMapFragment.requireContext());
                String string = radarMapFragment.getString(R.string.vv);
                builder.setTitle(string);
                builder.setView(R.layout.cc);
                // AlertDialog closes itself when the positive button is tapped; NO_ACTION is the
                // listener run on that tap.
                builder.setPositiveButton(R.string.r4, SimpleDialogClickListener.NO_ACTION);
                builder.show();
                break;
            }
            default:
                // Other item ids are reported as unhandled so other handlers can process them.
                z = false;
                break;
        }
        return z;
    }
}
