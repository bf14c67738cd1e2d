/*
 * Non-cancelable dialog fragment that plays a raw video resource in a TextureVideoView and records
 * in PreferenceStore that it was created and viewed. The video view is looked up in onViewCreated
 * and playback starts in onActivityCreated. Playback stops on cancel, on stop, or through the
 * close button. The close button's CloseClickListener also fires the confirm callback and
 * dismisses the dialog.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.TextureVideoView;

import app.base.AppPreferences;
import storage.PreferenceStore;
import checks.Preconditions;

import java.io.IOException;

public class VideoDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_INDEX;
    
    static {
        DEFAULT_INDEX = 0;
        Preconditions.text("");
    }
    
    /**
     * Set in onViewCreated. The later start and stop calls depend on that lookup having found the
     * view.
     */
    public TextureVideoView videoView;

    @Override
    public final void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        try {
            // This runs after onViewCreated, so the video view is already assigned. A failure to
            // load the raw data is logged, and the dialog still shows without playback.
            this.videoView.setRawData(R.raw.g);
            this.videoView.start();
        } catch (IOException e10) {
            e10.printStackTrace();
        }
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        try {
            // A stop failure here is only logged, so the cancel itself completes.
            this.videoView.stop();
        } catch (Exception e10) {
            e10.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        // ensureStore must run before PreferenceStore.shared is written.
        appPreferences.ensureStore(null);
        PreferenceStore.shared.putBoolean(AppPreferences.videoDialogCreatedKey, true);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Feature 1 is Window.FEATURE_NO_TITLE and must be requested before content is added.
        // getDialog is used without a null check, so this fragment has to be shown as a dialog.
        getDialog().requestWindowFeature(1);
        return layoutInflater.inflate(R.layout.ci, viewGroup, false);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops playback whenever the fragment stops, for example when the app goes to the
        // background.
        this.videoView.stop();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Back presses and outside touches cannot close the dialog, which leaves the close button
        // as the way out.
        setCancelable(false);
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        // The in-memory flag is set first and the same value is then persisted, so the two copies
        // agree.
        AppPreferences.videoDialogViewed = true;
        appPreferences.ensureStore(null);
        PreferenceStore.shared.putBoolean(AppPreferences.videoDialogViewedKey, AppPreferences.videoDialogViewed);
        this.videoView = (TextureVideoView) view.findViewById(R.id.a56);
        view.findViewById(R.id.ff).setOnClickListener(new CloseClickListener(this));
    }
}
