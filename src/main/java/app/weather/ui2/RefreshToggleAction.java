/*
 * Handler for the radar play button. Nothing happens when playServicesAvailable is false, and when
 * isCountryAllowed is set it shows the forecast dialog instead of playing. Otherwise it flips
 * isAnimating. Turning playback on swaps the button image and then replays cached frames or loads
 * the current layer. Turning it off stops the radar and shows the frame at the seek bar's
 * position.
 */
package app.weather.ui2;

import androidx.viewbinding.ViewBinding;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import com.jaldafen.channel.forecast.live.weather.R;

import app.ui.binding.ForecastBinding3;

public final class RefreshToggleAction extends LambdaBase implements Function0 {
    public final RadarMapFragment fragment;

    @Override
    public final Object invoke() {
        final RadarMapFragment fragment = this.fragment;
        if (this.fragment.playServicesAvailable) {
            if (fragment.isCountryAllowed) {
                fragment.showForecastDialog();
            }
            else {
                final boolean isAnimating = fragment.isAnimating;
                // XOR with true negates the flag, so successive taps alternate between starting
                // and stopping.
                final boolean isAnimating2 = true ^ isAnimating;
                fragment.isAnimating = isAnimating2;
                if (isAnimating2) {
                    final ViewBinding binding = this.fragment.binding;
                    // Rejects a null binding at this moment instead of touching a missing view.
                    Preconditions.checkNotNull(binding);
                    ((ForecastBinding3)binding).playButton.setImageResource(R.drawable.kr);
                    // While the current layer is marked as loading, neither replay nor load
                    // starts, so repeated taps cannot start a second load; the image still
                    // changes.
                    if (!Preconditions.areEqual(this.fragment.loadingFlags.get(this.fragment.currentLayerKey), Boolean.TRUE)) {
                        // cached frames younger than one minute are reused
                        boolean isFresh = false;
                        if (this.fragment.radarCache.containsKey(this.fragment.currentLayerKey)) {
                            final long currentTimeMillis = System.currentTimeMillis();
                            // The cache maps a layer key to a pair whose second element is
                            // compared with the current time in milliseconds; a null pair counts
                            // as time 0 and so always reads as stale.
                            final kotlin.Pair pair = (kotlin.Pair) this.fragment.radarCache.get(this.fragment.currentLayerKey);
                            long longValue;
                            if (pair != null) {
                                longValue = ((Number) pair.getSecond()).longValue();
                            }
                            else {
                                longValue = 0L;
                            }
                            // Example: an entry stamped 1,000,000 and checked at 1,045,000 is
                            // 45,000 ms old, under 60,000, so its frames are replayed; checked at
                            // 1,070,000 it is 70,000 ms old and the layer is loaded again.
                            if (currentTimeMillis - longValue < 60000L) {
                                isFresh = true;
                            }
                        }
                        if (isFresh) {
                            this.fragment.startFrameAnimation();
                        } else {
                            this.fragment.loadRadar(this.fragment.currentLayerKey, null);
                        }
                    }
                } else {
                    this.fragment.stopRadar();
                    final ViewBinding binding2 = this.fragment.binding;
                    Preconditions.checkNotNull(binding2);
                    // After stopping, the view rests on the single frame at the seek bar's current
                    // progress.
                    this.fragment.showFrame(((ForecastBinding3)binding2).seekBar.getProgress());
                }
            }
        }
        return Unit.INSTANCE;
    }

    public RefreshToggleAction(final RadarMapFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
