/*
 * Plays a raw-resource video, muted and looping, on the SurfaceTexture of a TextureView. Public
 * calls record a targetState and queue numbered messages on playerHandler, whose looper is one
 * shared background HandlerThread, and handleMessage then opens, pauses, resumes or releases the
 * MediaPlayer there. The volatile currentState and targetState are read and written from the main
 * thread, from that background thread and from MediaPlayer callbacks. setRawData must come first,
 * and if startPlayback arrives before the surface exists, targetState 3 is kept so
 * onSurfaceTextureAvailable can retry it. Player events become Runnables posted to mainHandler,
 * but only while mediaPlayerCallback is set.
 */
package com.jaldafen.channel.forecast.live.weather.view;

import app.ads.BackgroundTask;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;


import app.ads.layout.BaseTextureView;
import app.ads.layout.ForecastUtils;
import app.ads.layout.IndicesFragment;
import app.ads.layout.TouchListener;
import app.ads.layout.CheckChangeListener;

import java.io.IOException;

import common.TrafficTestDevices;

import checks.Preconditions;

@TargetApi(14)
public class TextureVideoView extends BaseTextureView
        implements TextureView.SurfaceTextureListener, Handler.Callback,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnVideoSizeChangedListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnBufferingUpdateListener {

    /**
     * Created and started once in the static initializer, so every instance's playerHandler shares
     * this one looper and their commands run one after another.
     */
    public static final HandlerThread handlerThread;

    public MediaPlayer mediaPlayer;
    public Surface surface;
    /**
     * The code sets these values: -1 after an error, 0 after release, 1 while preparing, 2 briefly
     * once prepared, 3 playing, 4 after a pause message, and 5 after completion or a stop request;
     * targetState holds the state the caller asked for.
     */
    public volatile int currentState = 0;
    public volatile int targetState = 0;
    /**
     * -1 means no video chosen, and openVideo and startPlayback do nothing until setRawData
     * supplies an id.
     */
    public int rawResId = -1;
    public Handler mainHandler;
    public Handler playerHandler;
    public Context context;

    /**
     * Each event below reaches the main thread only as a Runnable posted to mainHandler while a
     * callback is set.
     */
    public interface MediaPlayerCallback {
        void onStart();

        void onPause();

        void onStop();

        void onComplete();

        boolean canPause();

        boolean canSeekBackward();

        // The player events the view hands over on the main thread.
        void onBuffered();

        void onVideoSizeChanged(MediaPlayer mp, int width, int height);

        void onBufferingUpdate(MediaPlayer mp, int percent);

        void onError(MediaPlayer mp, int what, int extra);

        void onInfo(MediaPlayer mp, int what, int extra);
    }

    public MediaPlayerCallback mediaPlayerCallback;

    static {
        Preconditions.decode("");

        handlerThread = new HandlerThread(Preconditions.decode(""));
        handlerThread.start();
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = getContext();
        mainHandler = new Handler(Looper.getMainLooper());
        playerHandler = new Handler(handlerThread.getLooper(), this);
        setSurfaceTextureListener(this);
    }

    /**
     * Only stores the id; nothing opens until startPlayback runs with a surface present.
     */
    public void setRawData(int rawId) throws IOException {
        this.rawResId = rawId;
    }

    public final void openVideo() {
        // Both a resource and a surface are required; without them the call returns silently and a
        // later startPlayback can retry.
        if (rawResId == -1 || surface == null) {
            return;
        }

        AudioManager audioManager = (AudioManager) context.getSystemService(AudioManager.class);
        release(false);
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnVideoSizeChangedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnInfoListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            // openRawResourceFd yields a descriptor plus an offset and length inside the APK, so
            // the player reads that byte range and the descriptor is closed right after
            // setDataSource returns.
            AssetFileDescriptor descriptor = getResources().openRawResourceFd(rawResId);
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(),
                    descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            mediaPlayer.setSurface(surface);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
            mediaPlayer.setLooping(true);
            // Preparation finishes later in onPrepared, which starts playback only if both states
            // are still 1.
            mediaPlayer.prepareAsync();
            currentState = 1;
            targetState = 1;
        } catch (Exception ex) {
            // Any failure while building the player marks both states -1 and reports
            // MEDIA_ERROR_UNKNOWN through the same IndicesFragment route that onError uses.
            currentState = -1;
            targetState = -1;
            if (mediaPlayerCallback != null) {
                mainHandler.post(new IndicesFragment(this, mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
            }
        }
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        this.surface = new Surface(surface);
        // Resumes a start requested before the surface existed; a surface that arrives without
        // such a request opens nothing.
        if (targetState == 3) {
            startPlayback();
        }
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Clearing the surface first makes a later startPlayback wait for a new one, and returning
        // true lets the TextureView release the SurfaceTexture itself.
        this.surface = null;
        stopPlayback();
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * Listeners are cleared and the field is nulled, so isInPlaybackState is false afterwards;
     * true also forgets the caller's request, as the ON_STOP message does.
     */
    public final void release(boolean cleartargetstate) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.setOnVideoSizeChangedListener(null);
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnErrorListener(null);
            mediaPlayer.setOnInfoListener(null);
            mediaPlayer.setOnBufferingUpdateListener(null);
            mediaPlayer = null;
            currentState = 0;
            if (cleartargetstate) {
                targetState = 0;
            }
        }
    }

    public final void startPlayback() {
        targetState = 3;
        if (isInPlaybackState()) {
            playerHandler.obtainMessage(6).sendToTarget();
        }

        if (rawResId == -1 || surface == null) {
            // not ready for playback just yet, will try again later
            return;
        }

        // openVideo then runs on the background thread, so the MediaPlayer is created there.
        playerHandler.obtainMessage(ON_START).sendToTarget();
    }

    public final void stopPlayback() {
        // Only a player past preparation gets the ON_STOP message; otherwise only targetState
        // becomes 5, and a later onPrepared sees that and leaves the player unstarted.
        targetState = 5;
        if (isInPlaybackState()) {
            playerHandler.obtainMessage(ON_STOP).sendToTarget();
        }
    }

    private static final int ON_START = 1;
    private static final int ON_PAUSE = 2;
    private static final int ON_RELEASE = 4;
    private static final int ON_STOP = 6;

    @Override
    public final boolean handleMessage(Message message) {
        synchronized (TextureVideoView.class) {
            switch (message.what) {
                case ON_START:
                    openVideo();
                    break;
                case ON_PAUSE:
                    // Message 2 restarts a player paused in state 4 and marks it 3; message 4
                    // pauses any player and sets state 4 even when there is none.
                    if (currentState == 4) {
                        mediaPlayer.start();
                        currentState = 3;
                    }
                    break;
                case ON_RELEASE:
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                    }
                    currentState = 4;
                    break;
                case ON_STOP:
                    release(true);
                    break;
            }
            return true;
        }
    }

    public void setMediaPlayerCallback(MediaPlayerCallback mediaPlayerCallback) {
        this.mediaPlayerCallback = mediaPlayerCallback;
        if (mediaPlayerCallback == null) {
            // Dropping every pending Runnable keeps events already queued from reaching the old
            // callback.
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    public final boolean isInPlaybackState() {
        // True for states 2 to 5 with a live player; error, idle and preparing are excluded.
        return (mediaPlayer != null &&
                currentState != -1 &&
                currentState != 0 &&
                currentState != 1);
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (mediaPlayerCallback != null) {
            mainHandler.post(new TouchListener(this, mp, width, height));
        }
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // Example: openVideo sets both states to 1, but if stopPlayback moved targetState to 5
        // before preparation ended, this block is skipped.
        if (targetState == 1 && currentState == 1) {
            currentState = 2;
            // With currentState now 2 and a player present, this passes, so playback starts at
            // volume 0 and both states become 3.
            if (isInPlaybackState()) {
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(0, 0);
                }
                mediaPlayer.start();
                currentState = 3;
                targetState = 3;
            }
            if (mediaPlayerCallback != null) {
                mainHandler.post(new BackgroundTask(this, mp, 1));
            }
        }
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (mediaPlayerCallback != null) {
            mainHandler.post(new ForecastUtils(this, mp, percent));
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // State 5 still counts as playing, so a later stopPlayback still releases the player.
        currentState = 5;
        targetState = 5;
        if (mediaPlayerCallback != null) {
            mainHandler.post(new TrafficTestDevices(this, mp, 2));
        }
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        currentState = -1;
        targetState = -1;
        if (mediaPlayerCallback != null) {
            mainHandler.post(new IndicesFragment(this, mp, what, extra));
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (mediaPlayerCallback != null) {
            mainHandler.post(new CheckChangeListener(this, mp, what, extra));
        }
        return true;
    }

    // The names VideoDialogFragment calls playback by.
    public final void start() {
        startPlayback();
    }

    public final void stop() {
        stopPlayback();
    }
}
