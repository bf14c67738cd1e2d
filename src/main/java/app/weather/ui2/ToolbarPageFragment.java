/*
 * A toolbar page fragment whose view binding is built by hand from an inflated layout.
 * createBinding looks up each required child in turn and throws with the resource name of the
 * first one it cannot find. initViews clears the toolbar title and installs the toolbar as the
 * host activity's support action bar. If the activity then reports an action bar, the up arrow is
 * enabled and the navigation click goes to NavigationClickListener2; otherwise the back-icon path
 * runs.
 */
package app.weather.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseFragment;
import bindings.ToolbarPageBinding;
import checks.Preconditions;
import clicks.ClickBinder;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import app.weather.LayoutInflaterUtils;
import androidx.viewbinding.ViewBinding;
import app.ads.ViewFinder;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import com.jaldafen.channel.forecast.live.weather.view.NavigationBarView;
import com.jaldafen.channel.forecast.live.weather.view.StatusBarView;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;

public final class ToolbarPageFragment extends BaseFragment<ToolbarPageBinding> {
    public static final int INITIAL_INDEX = 0;

    @Override
    public final void initViews(View view) {
        Preconditions.checkNotNullParameter(view, Preconditions.text(""));
        ViewBinding binding = this.binding;
        Preconditions.checkNotNull(binding);
        ((ToolbarPageBinding) binding).toolbar.setTitle("");
        AppCompatActivity activity = getHostActivity();
        if (activity != null) {
            ViewBinding binding2 = this.binding;
            Preconditions.checkNotNull(binding2);
            // AppCompat throws IllegalStateException here if the activity's theme already supplies
            // its own action bar.
            activity.setSupportActionBar(((ToolbarPageBinding) binding2).toolbar);
        }
        AppCompatActivity activity2 = getHostActivity();
        // The action bar is read back from the activity, so this branch depends on the call above
        // having taken effect; with no host activity, the else branch runs.
        if ((activity2 != null ? activity2.getSupportActionBar() : null) != null) {
            AppCompatActivity activity3 = getHostActivity();
            if (activity3 != null) {
                ActionBar supportActionBar = activity3.getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setDisplayHomeAsUpEnabled(true);
                }
            }
            ViewBinding binding3 = this.binding;
            Preconditions.checkNotNull(binding3);
            ((ToolbarPageBinding) binding3).toolbar.setNavigationOnClickListener(new NavigationClickListener2(this, 2));
        } else {
            // Without an action bar, the layout's own back icon is shown instead.
            ViewBinding binding4 = this.binding;
            Preconditions.checkNotNull(binding4);
            ((ToolbarPageBinding) binding4).backIcon.setVisibility(0);
            ViewBinding binding5 = this.binding;
            Preconditions.checkNotNull(binding5);
            ImageView imageView = ((ToolbarPageBinding) binding5).backIcon;
            Preconditions.checkNotNullExpressionValue(imageView, Preconditions.text(""));
            // ClickBinder makes FinishParentLambda the icon's click handler.
            ClickBinder.bind(imageView, new FinishParentLambda(this));
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The false argument keeps the inflated view detached from the parent.
        View inflate = LayoutInflaterUtils.inflate("", layoutInflater, R.layout.d9, viewGroup, false);
        // Tracks the id of the view being looked up, for the error message.
        int i = R.id.f_;
        ImageView imageView = (ImageView) ViewFinder.findView(inflate, R.id.f_);
        if (imageView != null) {
            i = R.id.j_;
            // Some lookups only check that a view is present: this frame, the navigation bar, the
            // status bar and the text view are not passed to the binding, yet a missing one still
            // throws.
            XFrameLayout xFrameLayout = (XFrameLayout) ViewFinder.findView(inflate, R.id.j_);
            if (xFrameLayout != null) {
                i = R.id.je;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(inflate, R.id.je);
                if (frameLayout != null) {
                    i = R.id.rl;
                    NavigationBarView navigationBarView = (NavigationBarView) ViewFinder.findView(inflate, R.id.rl);
                    if (navigationBarView != null) {
                        i = R.id.wj;
                        StatusBarView statusBarView = (StatusBarView) ViewFinder.findView(inflate, R.id.wj);
                        if (statusBarView != null) {
                            i = R.id.y6;
                            Toolbar toolbar = (Toolbar) ViewFinder.findView(inflate, R.id.y6);
                            if (toolbar != null) {
                                i = R.id.a2n;
                                if (((AndTextView) ViewFinder.findView(inflate, R.id.a2n)) != null) {
                                    // The root view must be a ConstraintLayout, or the cast
                                    // throws.
                                    ToolbarPageBinding toolbarPageBinding = new ToolbarPageBinding((ConstraintLayout) inflate, imageView, frameLayout, toolbar);
                                    Preconditions.text("");
                                    return toolbarPageBinding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached when any lookup returned null, and i then holds that view's id. For
        // example, a missing toolbar leaves i at R.id.y6, and the message ends with its resource
        // name.
        throw new NullPointerException(Preconditions.text("").concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final String getPageName() {
        return Preconditions.text("");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
