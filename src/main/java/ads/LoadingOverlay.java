/*
 * Shows and removes a full-screen loading layer with a centered spinner on top of an activity's
 * content view. One LoadingOverlayController, created in the static initializer, does the work,
 * and show and hide only forward to showOverlay and hideOverlay. Both act only for a
 * BaseBindingActivity whose binding root is a ViewGroup. Both find the layer's two views by the
 * fixed ids R.id.pf and R.id.pg, so repeated calls, in any order, never stack duplicate views.
 */
package ads;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.base.BaseBindingActivity;

import androidx.viewbinding.ViewBinding;

import com.jaldafen.channel.forecast.live.weather.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import toast.ToastUtils;

import clicks.ClickBinder;

import checks.Preconditions;

public final class LoadingOverlay {

    public static final LoadingOverlayController overlay;

    static {
        Preconditions.text("");
        overlay = new LoadingOverlayController();
    }

    public static final class LoadingOverlayController {

        /**
         * Any other activity type, a null binding or a root that is not a ViewGroup makes this do
         * nothing. The layer is attached to the window's android.R.id.content view, not to the
         * binding root.
         */
        public final void showOverlay(final Activity activity) {
            BaseBindingActivity bindingActivity = null;
            boolean isBindingActivity = activity instanceof BaseBindingActivity;
            if (isBindingActivity) {
                BaseBindingActivity baseBindingActivity = isBindingActivity ? (BaseBindingActivity) activity : null;
                if (baseBindingActivity != null) {
                    bindingActivity = baseBindingActivity;
                }
                if(bindingActivity != null){
                    ViewBinding binding = bindingActivity.createBinding();
                    View root = binding == null ? null : binding.getRoot();
                    if(root instanceof ViewGroup){
                        View content = bindingActivity.getWindow().getDecorView().findViewById(android.R.id.content);
                        Preconditions.checkNotNullWithMessage(content, Preconditions.text(""));
                        ViewGroup viewGroup = (ViewGroup) content;
                        // Checking the id first means a second call leaves the existing layer in
                        // place instead of adding another one on top.
                        int overlayId = R.id.pf;
                        if (viewGroup.findViewById(overlayId) == null) {
                            View view = new View(bindingActivity);
                            view.setId(overlayId);
                            view.setBackgroundResource(R.color.c2);

                            // -1 by -1 is MATCH_PARENT in both directions, so the layer covers the
                            // whole content area.
                            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
                            // Taps on the layer are handled here by showing a toast with
                            // R.string.cb, so the clickable layer consumes them instead of passing
                            // them to the views beneath.
                            ClickBinder.bind(view, new Function0() {
                                @Override
                                public final Object invoke() {
                                    ToastUtils.makeText(activity, com.jaldafen.channel.forecast.live.weather.R.string.cb).show();
                                    return Unit.INSTANCE;
                                }
                            });
                            viewGroup.addView(view, layoutParams);
                        }

                        int progressId = R.id.pg;
                        if (viewGroup.findViewById(progressId) == null) {
                            ProgressBar progressBar = new ProgressBar(bindingActivity);
                            progressBar.setId(progressId);
                            progressBar.setIndeterminateDrawable(ContextCompat.getDrawable(bindingActivity, com.jaldafen.channel.forecast.live.weather.R.drawable.m8));
                            // Converts 56 dp to pixels with the system display density and rounds
                            // half up by adding 0.5 before truncating. For example, at density
                            // 2.75, 56 × 2.75 = 154, plus 0.5 truncates to 154; at density 1.5 it
                            // gives 84.
                            int dp2Px = (int) ((Resources.getSystem().getDisplayMetrics().density * 56f) + 0.5f);
                            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(dp2Px, dp2Px);
                            // 17 is Gravity.CENTER, so the spinner sits in the middle of the
                            // content view.
                            layoutParams2.gravity = 17;
                            viewGroup.addView(progressBar, layoutParams2);
                        }
                    }
                }
            }
        }

        /**
         * Uses the same activity and binding checks as showOverlay; each of the two views is
         * removed only if it is found, so hiding when nothing is shown does nothing.
         */
        public final void hideOverlay(Activity activity) {
            BaseBindingActivity bindingActivity = null;
            boolean isBindingActivity = activity instanceof BaseBindingActivity;
            if (isBindingActivity) {
                BaseBindingActivity baseBindingActivity = isBindingActivity ? (BaseBindingActivity) activity : null;
                if (baseBindingActivity != null) {
                    bindingActivity = baseBindingActivity;
                }
                if(bindingActivity != null){
                    ViewBinding binding = bindingActivity.createBinding();
                    View root = binding == null ? null : binding.getRoot();
                    if(root instanceof ViewGroup){
                        View content = bindingActivity.getWindow().getDecorView().findViewById(android.R.id.content);
                        Preconditions.checkNotNullWithMessage(content, Preconditions.text(""));
                        ViewGroup viewGroup = (ViewGroup) content;
                        View viewById = viewGroup.findViewById(R.id.pf);
                        if (viewById != null) {
                            viewGroup.removeView(viewById);
                        }

                        View viewById2 = viewGroup.findViewById(R.id.pg);
                        if (viewById2 != null) {
                            viewGroup.removeView(viewById2);
                        }
                    }
                }
            }
        }

        public final void show(Activity activity) {
            showOverlay(activity);
        }

        public final void hide(Activity activity) {
            hideOverlay(activity);
        }
    }
}
