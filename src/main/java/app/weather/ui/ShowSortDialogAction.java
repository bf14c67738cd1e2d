/*
 * Opens a dialog for a notification-bar adapter. When invoked, it gets the fragment manager of the
 * owner's context, which must be a BaseBindingActivity, and shows LoadingDialogFragment through
 * its companion launcher, passing a ThemeSelectAction2 built from the stored callback and owner.
 */
package app.weather.ui;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBindingActivity;
import app.dialog.LoadingDialogFragment;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import kotlin.Unit;
import checks.Preconditions;

public final class ShowSortDialogAction extends LambdaBase
        implements Function0 {
    public final NotificationBarAdapter owner;
    public final ForecastRow onSortedCallback;

    @Override
    public Object invoke() {
        LoadingDialogFragment.Launcher launcher = LoadingDialogFragment.Companion;
        Context context = this.owner.context;
        Preconditions.checkCastNotNull(context, Preconditions.decode(""));
        // The cast throws ClassCastException if the adapter's context is any other kind of
        // Context.
        FragmentManager manager = ((BaseBindingActivity) context).fragmentManager();
        Preconditions.checkExpressionNotNull(manager, Preconditions.decode(""));
        launcher.show(manager, new ThemeSelectAction2(this.onSortedCallback, this.owner));
        return Unit.INSTANCE;
    }

    public ShowSortDialogAction(NotificationBarAdapter owner, ForecastRow onSortedCallback) {
        super(0);
        this.owner = owner;
        this.onSortedCallback = onSortedCallback;
    }
}
