/*
 * Action that opens the feedback screen from a FragmentActivity and then records in the shared
 * preference store that feedback was opened.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.jaldafen.channel.forecast.live.weather.ui.activity.FeedbackActivity;

import app.base.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import storage.PreferenceStore;
import checks.Preconditions;

public final class OpenFeedbackAction extends LambdaBase implements Function0 {
    public final FragmentActivity activity;

    public OpenFeedbackAction(FragmentActivity fragmentActivity) {
        super(0);
        this.activity = fragmentActivity;
    }

    @Override
    public final Object invoke() {
        FeedbackActivity.Companion companion = FeedbackActivity.INSTANCE;
        Context context = this.activity;
        Preconditions.checkNotNullExpressionValue(context, Preconditions.text(""));
        Preconditions.text("");
        // The activity itself is the context, so it can start the screen without a new-task flag.
        context.startActivity(new Intent(context, FeedbackActivity.class));
        // ensureStore runs first because the write goes through the static PreferenceStore.shared.
        // The flag is set right after the launch request, regardless of what happens on the
        // feedback screen.
        AppPreferences.INSTANCE.ensureStore(null);
        PreferenceStore.shared.putBoolean(AppPreferences.Keys.feedbackOpened, true);
        return Unit.INSTANCE;
    }
}
