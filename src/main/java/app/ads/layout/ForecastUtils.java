/*
 * Holds one buffering update (player and percent) until it runs, then forwards it unchanged to the
 * TextureVideoView's callback.
 */
package app.ads.layout;

import android.media.MediaPlayer;

import com.jaldafen.channel.forecast.live.weather.view.TextureVideoView;

/** Hands the player's buffering progress to the view's player callback on the main thread. */
public final class ForecastUtils implements Runnable {
    public final TextureVideoView view;
    public final MediaPlayer player;
    public final int percent;

    public ForecastUtils(TextureVideoView view, MediaPlayer player, int percent) {
        this.view = view;
        this.player = player;
        this.percent = percent;
    }

    @Override
    public final void run() {
        // Read at run time, so if the callback was cleared in the meantime the update is dropped
        // rather than failing.
        TextureVideoView.MediaPlayerCallback callback = this.view.mediaPlayerCallback;
        if (callback != null) {
            callback.onBufferingUpdate(this.player, this.percent);
        }
    }
}
