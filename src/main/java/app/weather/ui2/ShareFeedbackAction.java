/*
 * Sends the feedback typed in a LocationSearchFragment. The message field is trimmed, and if it is
 * empty a toast is shown and nothing else happens. Otherwise the keyboard is hidden, the message
 * and extra text are joined, and an email chooser is opened carrying them. If building or
 * launching the intent throws, the failure is logged and recorded through Firebase Crashlytics,
 * with each reporting step wrapped so its own errors are swallowed.
 */
package app.weather.ui2;

import androidx.activity.result.CallbackInvoker;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.jaldafen.channel.forecast.live.weather.R;

import java.util.Objects;

import app.ads.DensityUtils;
import app.ui.binding.FeedbackBinding;
import app.ui.binding.LocationSearchBinding;
import checks.Preconditions;
import kotlin.Unit;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import toast.ToastUtils;
import errors.ExceptionUtils;
import androidx.viewbinding.ViewBinding;

public final class ShareFeedbackAction extends LambdaBase implements Function0 {
    public final LocationSearchFragment host;

    public ShareFeedbackAction(LocationSearchFragment locationSearchFragment) {
        super(0);
        this.host = locationSearchFragment;
    }

    @Override
    public final Object invoke() {
        ViewBinding actionBinding = this.host.binding;
        Preconditions.checkNotNull(actionBinding);
        // The message is trimmed first, so input made only of whitespace counts as empty and leads
        // to the toast branch.
        String obj = StringsKt.trim(String.valueOf(((LocationSearchBinding) actionBinding).messageInput.getText())).toString();
        if (obj.length() == 0) {
            ToastUtils.makeText(this.host.getContext(), this.host.getString(R.string.jo)).show();
        } else {
            Context context3 = this.host.getContext();
            ViewBinding inputBinding = this.host.binding;
            Preconditions.checkNotNull(inputBinding);
            View h = ((LocationSearchBinding) inputBinding).messageInput;
            // The keyboard is hidden only when both a context and the input view are available;
            // without them this step is skipped.
            if (context3 != null && h != null) {
                ((InputMethodManager) context3.getSystemService(InputMethodManager.class))
                        .hideSoftInputFromWindow(h.getWindowToken(), 0);
            }
            ViewBinding extraBinding = this.host.binding;
            Preconditions.checkNotNull(extraBinding);
            String obj2 = StringsKt.trim(String.valueOf(((LocationSearchBinding) extraBinding).extraInput.getText())).toString();
            Fragment fragment = this.host;
            // The message and the trimmed extra text are combined by CallbackInvoker.join with a
            // double-newline separator, and the result becomes the body placed on the intent
            // below.
            String str = CallbackInvoker.join(obj, "\n\n", obj2);
            int i = LocationSearchFragment.INITIAL_PAGE;
            Objects.requireNonNull(fragment);
            // Opens a mail chooser prefilled with the feedback text
            try {
                Intent intent = new Intent(Preconditions.decode(""));
                intent.setData(Uri.parse(Preconditions.decode("")));
                intent.putExtra(Preconditions.decode(""), new String[]{Preconditions.decode("")});
                // This extra combines a fixed prefix, a string resource and app details from
                // DensityUtils.getAppInfo for the current context.
                intent.putExtra(Preconditions.decode(""),
                        Preconditions.decode("") + fragment.getString(R.string.jn) + DensityUtils.getAppInfo(fragment.requireContext()));
                intent.putExtra(Preconditions.decode(""), str);
                Context context4 = fragment.getContext();
                // startActivity runs only while the fragment still has a context; otherwise
                // nothing opens and no error is raised.
                if (context4 != null) {
                    context4.startActivity(Intent.createChooser(intent, fragment.getString(R.string.h_)));
                }
            } catch (Throwable th) {
                String message = ExceptionUtils.concat("", new StringBuilder(), "");
                Preconditions.checkNotNullParameter(message, Preconditions.decode(""));
                try {
                    CrashlyticsCore session = FirebaseCrashlytics.getInstance().core;
                    Objects.requireNonNull(session);
                    // The log entry carries the milliseconds elapsed since the Crashlytics session
                    // start time, and it is queued on the controller's worker instead of being
                    // written on this thread.
                    long elapsed = System.currentTimeMillis() - session.startTime;
                    CrashlyticsController eventQueue = session.eventQueue;
                    eventQueue.worker.submit(new ReportTask(eventQueue, elapsed, message));
                } catch (Throwable ignored) {
                }
                Preconditions.decode("");
                // Recording the exception has its own try block, so a failure in the logging step
                // above does not stop it, and neither failure reaches the caller.
                try {
                    FirebaseCrashlytics.getInstance().recordException(th);
                } catch (Throwable ignored) {
                }
            }
        }
        return Unit.INSTANCE;
    }
}
