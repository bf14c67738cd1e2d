/*
 * Shows a prompt dialog driven by remote config. onCreateView strips the title and window
 * background, makes the dialog uncancelable when a remote flag is set, inflates the layout and
 * fills the binding, and fails with the missing view's resource name. onViewCreated then hides
 * buttons or sets the message from remote values, and styles the icon and root background by the
 * stored distance unit index. It also attaches click actions: left and close dismiss, right stores
 * a string built from remote aliases and the app version and then dismisses, and the link button
 * tries to open a link or an app intent before dismissing or finishing the activity. Back
 * dismissal is decided by isBackDismissAllowed through BackKeyListener.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;

import app.ads.DensityUtils;
import app.ads.FlagReader;
import app.ads.RemoteConfigManager;
import app.ads.ViewFinder;
import app.base.AppPreferences;
import clicks.ClickBinder;
import androidx.core.content.ContextCompat;
import storage.PreferenceStore;
import app.ui.binding.PromptDialogBinding;
import checks.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PromptDialogFragment extends BaseDialogFragment<PromptDialogBinding> {
    /**
     * Root view, kept so its background drawable can be restyled in onViewCreated.
     */
    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Preconditions.checkNotNullParameter(layoutInflater, Preconditions.text(""));
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Window.FEATURE_NO_TITLE; this runs before the content is set, as
            // requestWindowFeature requires.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        Window window = dialog2 != null ? dialog2.getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(null);
        }
        // With this flag set, neither a touch outside nor the dialog's own back handling cancels
        // it.
        if (FlagReader.INSTANCE.getBoolean(Preconditions.text(""))) {
            Dialog dialog3 = getDialog();
            if (dialog3 != null) {
                dialog3.setCanceledOnTouchOutside(false);
            }
            Dialog dialog4 = getDialog();
            if (dialog4 != null) {
                dialog4.setCancelable(false);
            }
        }
        View inflate = layoutInflater.inflate(R.layout.cg, viewGroup, false);
        // i always holds the id being looked up, so the exception at the end names the first view
        // that was missing.
        int i = R.id.m7;
        ImageView imageView = (ImageView) ViewFinder.findView(inflate, R.id.m7);
        if (imageView != null) {
            i = R.id.ne;
            ImageView imageView2 = (ImageView) ViewFinder.findView(inflate, R.id.ne);
            if (imageView2 != null) {
                i = R.id.oe;
                // This LinearLayout only has to exist; it is not stored in the binding.
                if (((LinearLayout) ViewFinder.findView(inflate, R.id.oe)) != null) {
                    i = R.id.za;
                    AndTextView andTextView = (AndTextView) ViewFinder.findView(inflate, R.id.za);
                    if (andTextView != null) {
                        i = R.id.a0q;
                        AndTextView andTextView2 = (AndTextView) ViewFinder.findView(inflate, R.id.a0q);
                        if (andTextView2 != null) {
                            i = R.id.a31;
                            AndTextView andTextView3 = (AndTextView) ViewFinder.findView(inflate, R.id.a31);
                            if (andTextView3 != null) {
                                i = R.id.a38;
                                AndTextView andTextView4 = (AndTextView) ViewFinder.findView(inflate, R.id.a38);
                                if (andTextView4 != null) {
                                    // The binding is stored only when every lookup has succeeded.
                                    this.binding = new PromptDialogBinding((RelativeLayout) inflate, imageView, imageView2, andTextView, andTextView2, andTextView3, andTextView4);
                                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                    Preconditions.checkNotNullExpressionValue(relativeLayout, Preconditions.text(""));
                                    return relativeLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message ends with the full resource name of id
        // i.
        throw new NullPointerException(Preconditions.text("").concat(inflate.getResources().getResourceName(i)));
    }

    @SuppressLint({""})
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Drawable background;
        Drawable background2;
        Preconditions.checkNotNullParameter(view, Preconditions.text(""));
        super.onViewCreated(view, bundle);
        this.rootView = view;
        String text = Preconditions.text("");
        RemoteConfigManager remoteConfigManager = FlagReader.INSTANCE;
        // With this flag set, the close, left and right buttons become View.GONE, while the link
        // button keeps its visibility.
        if (remoteConfigManager.getBoolean(text)) {
            PromptDialogBinding promptDialogBinding = this.binding;
            ImageView imageView = promptDialogBinding != null ? promptDialogBinding.closeButton : null;
            if (imageView != null) {
                imageView.setVisibility(8);
            }
            PromptDialogBinding promptDialogBinding2 = this.binding;
            View view2 = promptDialogBinding2 != null ? promptDialogBinding2.leftButton : null;
            if (view2 != null) {
                view2.setVisibility(8);
            }
            this.binding.rightButton.setVisibility(8);
        }
        // The message changes only when this first remote string is non-empty; a non-empty second
        // string goes above it on its own line, e.g. second "A" and first "B" show A, a line
        // break, then B.
        String string = remoteConfigManager.getString(Preconditions.text(""));
        if (!TextUtils.isEmpty(string)) {
            String string2 = remoteConfigManager.getString(Preconditions.text(""));
            PromptDialogBinding promptDialogBinding3 = this.binding;
            TextView textView = promptDialogBinding3 != null ? promptDialogBinding3.messageText : null;
            if (textView != null) {
                textView.setText(TextUtils.isEmpty(string2) ? string : string2 + "\n" + string);
            }
        }
        // Index 1 picks the cr icon, a 1 dp stroke in a parsed color and the ue fill; any other
        // index picks the cq icon and uf for both stroke and fill.
        if (AppPreferences.instance.getDistanceUnitIndex() == 1) {
            PromptDialogBinding promptDialogBinding4 = this.binding;
            ImageView imageView2 = promptDialogBinding4 != null ? promptDialogBinding4.iconView : null;
            if (imageView2 != null) {
                imageView2.setImageResource(R.mipmap.cr);
            }
            View view3 = this.rootView;
            // Resolves to the root background only when it is a GradientDrawable; any other
            // drawable, or none, leaves the background untouched.
            GradientDrawable background3 = (view3 == null ? null : view3.getBackground()) != null ? (view3 == null || (background2 = view3.getBackground()) == null) ? null : background2 instanceof GradientDrawable ? (GradientDrawable) background2 : null : null;
            if (background3 != null) {
                App.AppCompanion appCompanion = App.companion;
                App app = App.instance;
                Preconditions.checkNotNull(app);
                background3.setStroke(DensityUtils.dpToPx(app, 1.0f), Color.parseColor(Preconditions.text("")));
            }
            if (background3 != null) {
                App.AppCompanion appCompanion2 = App.companion;
                App app2 = App.instance;
                Preconditions.checkNotNull(app2);
                background3.setColor(ContextCompat.getColor(app2, R.color.ue));
            }
        } else {
            PromptDialogBinding promptDialogBinding5 = this.binding;
            ImageView imageView3 = promptDialogBinding5 != null ? promptDialogBinding5.iconView : null;
            if (imageView3 != null) {
                imageView3.setImageResource(R.mipmap.cq);
            }
            View view4 = this.rootView;
            GradientDrawable background4 = (view4 == null ? null : view4.getBackground()) != null ? (view4 == null || (background = view4.getBackground()) == null) ? null : background instanceof GradientDrawable ? (GradientDrawable) background : null : null;
            if (background4 != null) {
                App.AppCompanion appCompanion3 = App.companion;
                App app3 = App.instance;
                Preconditions.checkNotNull(app3);
                int dpToPx = DensityUtils.dpToPx(app3, 1.0f);
                App app4 = App.instance;
                Preconditions.checkNotNull(app4);
                background4.setStroke(dpToPx, ContextCompat.getColor(app4, R.color.uf));
            }
            if (background4 != null) {
                App.AppCompanion appCompanion4 = App.companion;
                App app5 = App.instance;
                Preconditions.checkNotNull(app5);
                background4.setColor(ContextCompat.getColor(app5, R.color.uf));
            }
        }
        // The left button's action only dismisses the dialog.
        PromptDialogBinding promptDialogBinding6 = this.binding;
        AndTextView andTextView = promptDialogBinding6 != null ? promptDialogBinding6.leftButton : null;
        if (andTextView != null) {
            final class DismissAction extends Lambda implements Function0 {
                DismissAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    PromptDialogFragment.this.dismissAllowingStateLoss();
                    return Unit.INSTANCE;
                }

            }
            ClickBinder.bind(andTextView, new DismissAction());
        }
        AndTextView andTextView2 = this.binding.rightButton;
        Preconditions.checkNotNullExpressionValue(andTextView2, Preconditions.text(""));
        // Writes a string built from two remote aliases and the app's version name to
        // PreferenceStore under AppPreferences.VERSION_KEY, after ensureMigrated(null), then
        // dismisses.
        final class SaveAndDismissAction extends Lambda implements Function0 {
            SaveAndDismissAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                RemoteConfigManager remoteConfigManager = FlagReader.INSTANCE;
                // Example: aliases "x" and "y" with version name "v" give "x_y_v".
                String str = remoteConfigManager.getAlias(Preconditions.text("")) + "_" + remoteConfigManager.getAlias(Preconditions.text("")) + "_" + DensityUtils.getVersionName(PromptDialogFragment.this.requireContext());
                AppPreferences.instance.ensureMigrated(null);
                PreferenceStore.instance.putString(AppPreferences.VERSION_KEY, str);
                PromptDialogFragment.this.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }

        }
        ClickBinder.bind(andTextView2, new SaveAndDismissAction());
        PromptDialogBinding promptDialogBinding7 = this.binding;
        AndTextView andTextView3 = promptDialogBinding7 != null ? promptDialogBinding7.linkButton : null;
        if (andTextView3 != null) {
            // Picks a target from a remote string. If it is empty, a fixed link opens; if it has
            // the known prefix, it opens as a link itself; anything else becomes the data of an
            // explicit app intent, sent only when canResolve reports that target is available.
            // Afterwards a remote flag decides between finishing the host activity and only
            // dismissing.
            final class OpenLinkAction extends Lambda implements Function0 {
                OpenLinkAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    RemoteConfigManager remoteConfigManager = FlagReader.INSTANCE;
                    // Read at click time, so a value fetched after the dialog opened is the one
                    // used.
                    String string = remoteConfigManager.getString(Preconditions.text(""));
                    if (TextUtils.isEmpty(string)) {
                        String text = Preconditions.text("");
                        App.AppCompanion appCompanion = App.companion;
                        App app = App.instance;
                        Preconditions.checkNotNull(app);
                        DensityUtils.openLink(text, app);
                    } else if (string.startsWith(Preconditions.text(""))) {
                        App.AppCompanion appCompanion2 = App.companion;
                        App app2 = App.instance;
                        Preconditions.checkNotNull(app2);
                        DensityUtils.openLink(string, app2);
                    } else {
                        App.AppCompanion appCompanion3 = App.companion;
                        App app3 = App.instance;
                        Preconditions.checkNotNull(app3);
                        // When no target resolves, nothing opens, but the finish-or-dismiss step
                        // below still runs.
                        if (!TextUtils.isEmpty(string) && DensityUtils.canResolve(app3, Preconditions.text(""))) {
                            try {
                                Intent intent = new Intent(Preconditions.text(""));
                                intent.setPackage(Preconditions.text(""));
                                // Intent.FLAG_ACTIVITY_NEW_TASK, needed because the activity is
                                // started from the application context rather than from an
                                // Activity.
                                intent.setFlags(268435456);
                                // The remote string is appended to a fixed prefix to form the data
                                // URI.
                                intent.setData(Uri.parse(Preconditions.text("") + string));
                                // Any exception here is swallowed, so a bad URI or a failed start
                                // opens nothing.
                                DensityUtils.startActivitySafely(app3, intent);
                            } catch (Exception unused) {
                            }
                        }
                    }
                    // With the flag set, the whole host activity finishes instead of only this
                    // dialog closing; with no attached activity, nothing closes.
                    if (remoteConfigManager.getBoolean(Preconditions.text(""))) {
                        Activity activity = PromptDialogFragment.this.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    } else {
                        PromptDialogFragment.this.dismissAllowingStateLoss();
                    }
                    return Unit.INSTANCE;
                }

            }
            ClickBinder.bind(andTextView3, new OpenLinkAction());
        }
        PromptDialogBinding promptDialogBinding8 = this.binding;
        // The close button behaves like the left one and only dismisses.
        ImageView imageView4 = promptDialogBinding8 != null ? promptDialogBinding8.closeButton : null;
        if (imageView4 != null) {
            final class DismissAction2 extends Lambda implements Function0 {
                DismissAction2() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    PromptDialogFragment.this.dismissAllowingStateLoss();
                    return Unit.INSTANCE;
                }

            }
            ClickBinder.bind(imageView4, new DismissAction2());
        }
    }

    @Override
    public final boolean isBackDismissAllowed() {
        // When the flag is true, BackKeyListener consumes back releases and the dialog stays open.
        return !FlagReader.INSTANCE.getBoolean(Preconditions.text(""));
    }
}
