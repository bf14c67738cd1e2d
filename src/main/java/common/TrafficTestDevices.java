package common;

import android.media.MediaPlayer;

import com.jaldafen.channel.forecast.live.weather.view.TextureVideoView;

/** Tells the view's player callback, on the main thread, that the video played to its end. */
public final class TrafficTestDevices implements Runnable {
    public final TextureVideoView view;
    public final MediaPlayer player;
    public final int mode;

    public TrafficTestDevices(TextureVideoView view, MediaPlayer player, int mode) {
        this.view = view;
        this.player = player;
        this.mode = mode;
    }

    @Override
    public final void run() {
        TextureVideoView.MediaPlayerCallback callback = this.view.mediaPlayerCallback;
        if (callback != null) {
            callback.onComplete();
        }
    }
}
