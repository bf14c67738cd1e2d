/*
 * Reacts to a tab change on the radar map fragment by stopping the radar, clearing the map,
 * resetting progress and switching to the layer of the selected tab. The layer key is looked up by
 * tab position in the fragment's lazily built key list, and the radar is reloaded only when the
 * fragment's playServicesAvailable flag is set. Unselect and reselect do nothing.
 */
package app.weather.ui2;

import app.ui.binding.ForecastBinding3;
import checks.Preconditions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;

import java.util.Collection;
import java.util.List;

public final class TabSelectionHandler implements TabLayout.OnTabSelectedListener {
   public final RadarMapFragment fragment;

   public TabSelectionHandler(RadarMapFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onTabUnselected(TabLayout.Tab tab) {
   }

   @Override
   public final void onTabSelected(TabLayout.Tab tab) {
      Preconditions.checkNotNullParameter(tab, Preconditions.decode(""));
      RadarMapFragment stoppedFragment = this.fragment;
      int defaultProgress = RadarMapFragment.DEFAULT_PROGRESS;
      stoppedFragment.stopRadar();
      RadarMapFragment radarFragment = this.fragment;
      // Each overlay is removed from the map before the collection is emptied, so no tile layer
      // from the previous tab stays drawn.
      if (!radarFragment.tileOverlays.isEmpty()) {
         for (TileOverlay overlay : (Collection<TileOverlay>) radarFragment.tileOverlays.values()) {
            overlay.remove();
         }
      }

      radarFragment.tileOverlays.clear();
      ViewBinding binding = this.fragment.binding;
      Preconditions.checkNotNull(binding);
      ((ForecastBinding3) binding).progressBar.setProgress(0);
      RadarMapFragment layerFragment = this.fragment;
      // The old key is kept so loadRadar receives both the new layer and the one being replaced.
      String previousKey = layerFragment.currentLayerKey;
      layerFragment.currentLayerKey = (String) ((List) layerFragment.layerKeys$delegate.getValue()).get(tab.getPosition());
      RadarMapFragment loadingFragment = this.fragment;
      // Drops the timestamps held for the old layer before the new one is loaded.
      loadingFragment.timestamps = null;
      if (loadingFragment.playServicesAvailable) {
         loadingFragment.loadRadar(loadingFragment.currentLayerKey, previousKey);
      }

      ViewBinding titleBinding = this.fragment.binding;
      Preconditions.checkNotNull(titleBinding);
      ((ForecastBinding3) titleBinding).titleText.setText(((Number) this.fragment.getTimestampList().get(tab.getPosition())).intValue());
   }

   @Override
   public final void onTabReselected(TabLayout.Tab tab) {
   }
}
