/*
 * Scrubs radar frames from a seek bar. The dragging flag is true between the start and stop of a
 * touch. Progress changes show a frame only when Play services are available, isCountryAllowed is
 * false, and the radar is animating or the user is dragging. Starting a drag stops the animation.
 * Ending a drag with isCountryAllowed true resets the bar to 0 and opens the forecast dialog.
 */
package app.weather.ui2;

import android.widget.SeekBar;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * Written only by the touch callbacks, and it lets drag moves pass the check in
     * onProgressChanged.
     */
    public boolean dragging;
    public final RadarMapFragment owner;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        RadarMapFragment radarMapFragment = this.owner;
        // Example: services available, isCountryAllowed false, not animating, dragging true,
        // progress 5, so frame 5 is shown.
        if (radarMapFragment.playServicesAvailable && !radarMapFragment.isCountryAllowed && (radarMapFragment.isAnimating || this.dragging)) {
            radarMapFragment.showFrame(i);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // dragging is set before stopRadar, so the progress changes that follow still pass the
        // check in onProgressChanged even when isAnimating is false.
        this.dragging = true;
        RadarMapFragment radarMapFragment = this.owner;
        if (radarMapFragment.playServicesAvailable && radarMapFragment.isAnimating) {
            radarMapFragment.stopRadar();
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        this.dragging = false;
        RadarMapFragment radarMapFragment = this.owner;
        if (radarMapFragment.playServicesAvailable && radarMapFragment.isCountryAllowed) {
            if (seekBar != null) {
                // setProgress(0) also fires onProgressChanged, but isCountryAllowed is true on
                // this path, so no frame is shown for it.
                seekBar.setProgress(0);
            }
            this.owner.showForecastDialog();
        }
    }

    public SeekBarListener(RadarMapFragment radarMapFragment) {
        this.owner = radarMapFragment;
    }
}
