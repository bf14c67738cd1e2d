/*
 * Holds one player error (player, what, extra) until it runs, then forwards those codes unchanged
 * to the TextureVideoView's callback.
 */
package app.ads.layout;

import android.media.MediaPlayer;

import com.jaldafen.channel.forecast.live.weather.view.TextureVideoView;

/** Hands a player error to the view's player callback on the main thread. */
public final class IndicesFragment implements Runnable {
    public final TextureVideoView view;
    public final MediaPlayer player;
    public final int what;
    public final int extra;

    public IndicesFragment(TextureVideoView view, MediaPlayer player, int what, int extra) {
        this.view = view;
        this.player = player;
        this.what = what;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // The callback is looked up when the task runs; if none is set then, the error is dropped
        // with no other handling here.
        TextureVideoView.MediaPlayerCallback callback = this.view.mediaPlayerCallback;
        if (callback != null) {
            callback.onError(this.player, this.what, this.extra);
        }
    }
}
