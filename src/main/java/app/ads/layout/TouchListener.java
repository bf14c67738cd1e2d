/*
 * Holds one video size change (player, width, height) until it runs, then forwards it unchanged to
 * the TextureVideoView's callback.
 */
package app.ads.layout;

import android.media.MediaPlayer;

import com.jaldafen.channel.forecast.live.weather.view.TextureVideoView;

/** Hands the video's new size to the view's player callback on the main thread. */
public final class TouchListener implements Runnable {
    public final TextureVideoView view;
    public final MediaPlayer player;
    public final int width;
    public final int height;

    public TouchListener(TextureVideoView view, MediaPlayer player, int width, int height) {
        this.view = view;
        this.player = player;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        // Read at run time; if no callback is set by then, the size change is dropped rather than
        // throwing.
        TextureVideoView.MediaPlayerCallback callback = this.view.mediaPlayerCallback;
        if (callback != null) {
            callback.onVideoSizeChanged(this.player, this.width, this.height);
        }
    }
}
