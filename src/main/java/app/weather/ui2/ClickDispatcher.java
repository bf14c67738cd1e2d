/*
 * One click listener serves three screens, and the kind code given at construction picks the
 * screen. Kind 1 closes the settings fragment's host activity, kind 0 closes the indices
 * fragment's host activity, and any other value hands a fixed string and a context to the link
 * opener. The owner is cast to the fragment type that matches the kind, so a mismatched owner and
 * kind pair throws ClassCastException on click rather than at construction.
 */
package app.weather.ui2;

import checks.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jaldafen.channel.forecast.live.weather.base.App;

import app.ads.LinkOpener;
import app.base.BaseFragment;

public final class ClickDispatcher implements View.OnClickListener {
    public final BaseFragment owner;
    /**
     * Selects the branch in onClick; every value other than 0 and 1 falls to the link-opening
     * default branch.
     */
    public final int kind;

    public ClickDispatcher(final BaseFragment owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 1: {
                final BaseFragment fragment = (SettingsFragment) this.owner;
                final int defaultTab = SettingsFragment.DEFAULT_TAB;
                Preconditions.checkNotNullParameter(fragment, Preconditions.decode(""));
                final Activity activity = fragment.getHostActivity();
                // When no host activity is returned, the click does nothing.
                if (activity != null) {
                    activity.finish();
                    break;
                }
                break;
            }
            case 0: {
                final BaseFragment fragment = (IndicesFragment) this.owner;
                final int defaultId = IndicesFragment.DEFAULT_ID;
                Preconditions.checkNotNullParameter(fragment, Preconditions.decode(""));
                final Activity activity = fragment.getHostActivity();
                // Same pattern as the settings branch: if no host activity is returned, nothing is
                // finished.
                if (activity != null) {
                    activity.finish();
                    break;
                }
                break;
            }
            default: {
                final Fragment fragment = (SplashFragment) this.owner;
                final int defaultMode = SplashFragment.DEFAULT_MODE;
                Preconditions.checkNotNullParameter(fragment, Preconditions.decode(""));
                final LinkOpener.Companion opener = LinkOpener.opener;
                final Context context = fragment.getContext();
                Context instance;
                // Prefers the fragment's own context; if it is null, falls back to the
                // application-wide App instance, which is checked to be non-null.
                if ((instance = context) == null) {
                    final App.KoinHolder companion = App.Companion;
                    instance = App.instance;
                    Preconditions.checkNotNull(instance);
                }
                Preconditions.decode("");
                opener.open(instance, Preconditions.decode(""));
                break;
            }
        }
    }
}
