/*
 * Close-button handler for a VideoDialogFragment. In order, it stops playback, tells the
 * fragment's callback the dialog was confirmed, and dismisses the dialog.
 */
package app.dialog;

import android.view.View;

import java.util.Objects;

public final class CloseClickListener implements View.OnClickListener {
    public final VideoDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        VideoDialogFragment videoDialogFragment = this.fragment;
        int i10 = VideoDialogFragment.DEFAULT_INDEX;
        Objects.requireNonNull(videoDialogFragment);
        // A failure to stop the video is only logged, so the callback and the dismissal still run.
        try {
            videoDialogFragment.videoView.stop();
        } catch (Exception e10) {
            e10.printStackTrace();
        }
        BaseDialogFragment.DialogCallback dialogCallback = videoDialogFragment.callback;
        if (dialogCallback != null) {
            dialogCallback.onConfirm();
        }
        // The state-loss variant lets the click close the dialog even after the host has saved its
        // state.
        videoDialogFragment.dismissAllowingStateLoss();
    }

    public CloseClickListener(VideoDialogFragment videoDialogFragment) {
        this.fragment = videoDialogFragment;
    }
}
