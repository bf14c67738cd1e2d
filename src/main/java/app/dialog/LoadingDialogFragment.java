/*
 * Shows a themed dialog with a message, a cancel text and a confirm text. Confirming swaps the
 * text for a one-shot Lottie animation and makes the dialog non-cancelable. Launcher.show creates
 * the fragment, stores the callback and shows it. onCreateView builds the view binding that
 * onViewCreated and onDestroyView then read, so binding is valid only between those calls. One
 * lazily created animator listener is attached when the animation starts and detached in
 * onDestroyView, and a CancelListener dismisses the fragment when the dialog is cancelled.
 */
package app.dialog;

import kotlin.LazyKt;
import android.animation.Animator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import app.ads.ViewFinder;
import errors.ExceptionUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import lambdas.LambdaBase;
import app.ui.ThemeState;
import app.ui.binding.LoadingDialogBinding;
import checks.Preconditions;
import clicks.ClickBinder;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadingDialogFragment extends BaseDialogFragment<LoadingDialogBinding> {
    public static final Launcher Companion = new Launcher();
    /**
     * Lazy, so the same listener instance is added by the confirm action and later removed in
     * onDestroyView. Removal works by instance, so building a new object there would leave the
     * first one attached.
     */
    public final Lazy animatorListener;
    /**
     * Set by Launcher.show before the dialog is shown.
     */
    public Function0<Unit> onConfirm;
    public View rootView;

    public LoadingDialogFragment() {
        final class AnimatorListenerFactory extends LambdaBase implements Function0 {
            public AnimatorListenerFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new DismissAnimatorListener(LoadingDialogFragment.this);
            }
        }
        this.animatorListener = (Lazy) LazyKt.lazy(new AnimatorListenerFactory());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String str = "";
        Preconditions.checkNotNullParameter(layoutInflater, Preconditions.decode(str));
        Dialog dialog = getDialog();
        Window window = null;
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE. Window features must be requested before
            // content is set, which is why this runs before inflation.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            window = dialog2.getWindow();
        }
        if (window != null) {
            // Clearing the window background leaves only the inflated layout to draw the dialog's
            // background.
            window.setBackgroundDrawable(null);
        }
        View inflate = layoutInflater.inflate(R.layout.cf, viewGroup, false);
        // i3 always holds the id being looked up, so a failed lookup leaves it naming the missing
        // view. For example, if R.id.ne is absent, the chain stops with i3 == R.id.ne.
        int i3 = R.id.gr;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflate, i3);
        if (constraintLayout != null) {
            i3 = R.id.ne;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildViewById(inflate, i3);
            if (lottieAnimationView != null) {
                i3 = R.id.o9;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, i3);
                if (linearLayout != null) {
                    i3 = R.id.za;
                    AndTextView andTextView = (AndTextView) ViewFinder.findChildViewById(inflate, i3);
                    if (andTextView != null) {
                        i3 = R.id.zk;
                        AndTextView andTextView2 = (AndTextView) ViewFinder.findChildViewById(inflate, i3);
                        if (andTextView2 != null) {
                            i3 = R.id.zy;
                            AndTextView andTextView3 = (AndTextView) ViewFinder.findChildViewById(inflate, i3);
                            if (andTextView3 != null) {
                                // Every child view was found. The inflated root is cast to
                                // RelativeLayout, so the layout's root must be one.
                                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                this.binding = new LoadingDialogBinding(relativeLayout, constraintLayout, lottieAnimationView, linearLayout, andTextView, andTextView2, andTextView3);
                                Preconditions.checkNotNullExpressionValue(relativeLayout, Preconditions.decode(str));
                                return relativeLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The thrown message ends with the missing
        // view's resource name.
        String resourceName = inflate.getResources().getResourceName(i3);
        throw new NullPointerException(Preconditions.decode(str).concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Detaching here stops the animation from calling back after the view is gone. If the
        // animation never started, getValue creates the listener now, and it is removed without
        // ever having been added.
        try {
            LottieAnimationView lottieAnimationView = ((LoadingDialogBinding) this.binding).animationView;
            Animator.AnimatorListener animatorListener2 = (Animator.AnimatorListener) this.animatorListener.getValue();
            lottieAnimationView.removeAnimatorListener(animatorListener2);
        } catch (Throwable th) {
            String str = ExceptionUtils.join("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(str, Preconditions.decode(""));
            try {
                // Logs a message into the current Crashlytics session on the reporter's worker,
                // timed in milliseconds since the session started. Each report has its own try, so
                // a reporting failure cannot break teardown.
                FirebaseCrashlytics crashReporter = FirebaseCrashlytics.getInstance();
                CrashlyticsCore appSession = crashReporter.session;
                Objects.requireNonNull(appSession);
                long currentTimeMillis = System.currentTimeMillis() - appSession.startTime;
                CrashlyticsController eventQueue = appSession.eventQueue;
                eventQueue.worker.submit(new ReportTask(eventQueue, currentTimeMillis, str));
            } catch (Throwable unused) {
            }
            Preconditions.decode("");
            try {
                // Records the caught throwable as a non-fatal exception.
                FirebaseCrashlytics.getInstance().recordException(th);
            } catch (Throwable unused2) {
            }
        }
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Preconditions.checkNotNullParameter(view, Preconditions.decode(""));
        super.onViewCreated(view, bundle);
        this.rootView = view;
        // The background colour follows the current theme each time the view is created.
        View view2 = ((LoadingDialogBinding) this.binding).backgroundLayout;
        ThemeState themeState = ThemeState.instance;
        view2.setBackgroundResource(ThemeState.getThemeColorRes());
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Cancelling the dialog dismisses the fragment with state loss allowed.
            dialog.setOnCancelListener(new CancelListener(this));
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCancelable(false);
        }
        // DialogFragment.setCancelable also applies the flag to its dialog. After this line the
        // dialog is cancelable again, until the confirm action turns it off.
        setCancelable(true);
        // The cancel text closes the dialog directly.
        AndTextView andTextView = ((LoadingDialogBinding) this.binding).cancelTextView;
        Preconditions.checkNotNullExpressionValue(andTextView, Preconditions.decode(""));
        final class ConfirmAction extends LambdaBase implements Function0 {
            public ConfirmAction() {
                super(0);
            }

            @Override  // kotlin.jvm.functions.Function0
            public final Object invoke() {
                LoadingDialogFragment.this.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
        }
        ClickBinder.bindClick(andTextView, new ConfirmAction());
        // The confirm text does not dismiss. It switches the dialog into its animation state.
        AndTextView andTextView2 = ((LoadingDialogBinding) this.binding).confirmTextView;
        Preconditions.checkNotNullExpressionValue(andTextView2, Preconditions.decode(""));
        final class PlayAnimationAction extends LambdaBase implements Function0 {
            public PlayAnimationAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // From here on the dialog cannot be cancelled, so neither a back press nor an
                // outside touch cuts the animation short.
                LoadingDialogFragment.this.setCancelable(false);
                LottieAnimationView lottieAnimationView = ((LoadingDialogBinding) LoadingDialogFragment.this.binding).animationView;
                Animator.AnimatorListener animatorListener = (Animator.AnimatorListener) LoadingDialogFragment.this.animatorListener.getValue();
                // The listener is attached before playback starts, so it receives the animation's
                // events from the start.
                lottieAnimationView.addAnimatorListener(animatorListener);
                ((LoadingDialogBinding) LoadingDialogFragment.this.binding).animationView.setAnimation(Preconditions.decode(""));
                ((LoadingDialogBinding) LoadingDialogFragment.this.binding).animationView.setRepeatCount(0);
                // Start playback, recording it as a user-requested play
                LottieAnimationView playingView = ((LoadingDialogBinding) LoadingDialogFragment.this.binding).animationView;
                // A repeat count of 0 means a single play. The message and action layout are then
                // set GONE (8) and the animation VISIBLE (0).
                playingView.playAnimation();
                ((LoadingDialogBinding) LoadingDialogFragment.this.binding).messageTextView.setVisibility(8);
                ((LoadingDialogBinding) LoadingDialogFragment.this.binding).actionLayout.setVisibility(8);
                ((LoadingDialogBinding) LoadingDialogFragment.this.binding).animationView.setVisibility(0);
                return Unit.INSTANCE;
            }
        }
        ClickBinder.bindClick(andTextView2, new PlayAnimationAction());
    }

    /**
     * Callers use this entry point instead of the constructor, so onConfirm is set before the
     * fragment is shown.
     */
    public static final class Launcher {
        public final void show(FragmentManager fragmentManager, Function0<Unit> function0) {
            Preconditions.decode("");
            LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
            loadingDialogFragment.onConfirm = function0;
            // Each call creates a fresh instance, so calling show twice adds two dialogs.
            loadingDialogFragment.show(fragmentManager, Preconditions.decode(""));
        }
    }
}
