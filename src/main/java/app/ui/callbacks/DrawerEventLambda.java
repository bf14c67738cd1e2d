/*
 * Reacts to NavigationEvents for a MainActivity by type: 1 opens the drawer, 2 schedules an
 * ActivityDelayedTask, 6 closes the drawers, 19 runs the activity's navigation action, 23 turns
 * sound off and ties the window background to the theme, and 25 shows a ForecastDialogFragment.
 * Every other type is ignored, and each path returns Unit.
 */
package app.ui.callbacks;

import app.ui.DrawerViews;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import android.view.View;
import android.view.Window;

import tasks.ActivityDelayedTask;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;

import app.base.AppPreferences;
import app.ui.binding.MainBinding;
import app.dialog.ForecastDialogFragment;
import navigation.NavigationEvent;
import app.ui.ThemeState;
import storage.PreferenceStore;
import text.StringBuilders;
import actions.DelayedActionHelper;

public final class DrawerEventLambda extends LambdaBase implements Function1 {
    public final MainActivity activity;

    @Override
    public Object invoke(Object obj) {
        NavigationEvent event = (NavigationEvent) obj;
        int eventType = event.type;
        // The nested checks act as a switch on the type; their branches appear in reverse order
        // further down.
        if (eventType != 1) {
            if (eventType != 2) {
                if (eventType != 6) {
                    if (eventType != 19) {
                        if (eventType != 23) {
                            if (eventType == 25) {
                                // Type 25 shows the dialog through the activity's support fragment
                                // manager, with 0 as the last argument.
                                ForecastDialogFragment.Launcher companion = ForecastDialogFragment.companion;
                                FragmentManager manager = this.activity.getSupportFragmentManager();
                                Preconditions.checkNotNullExpressionValue(manager, Preconditions.decode(""));
                                ForecastDialogFragment.Launcher.show(companion, manager, 0);
                            }
                        } else {
                            // Type 23 clears the in-memory sound flag first and then writes that
                            // same value to the store, so the field and the stored flag agree.
                            AppPreferences prefs = AppPreferences.instance;
                            AppPreferences.soundEnabled = false;
                            prefs.ensureMigrated(null);
                            PreferenceStore.store.putBoolean(AppPreferences.keySoundOn, AppPreferences.soundEnabled);
                            ((MainBinding) this.activity.getBinding()).drawerLayout.setDrawerLockMode(0);
                            Window window = this.activity.getWindow();
                            ThemeState themeState = ThemeState.instance;
                            // The background is set once right away; the observer registered below
                            // applies it again on each later theme value while the activity's
                            // lifecycle allows.
                            window.setBackgroundDrawableResource(ThemeState.getThemeDrawableRes());
                            LiveData themeLiveData = ThemeState.themeLiveData;
                            MainActivity activity = this.activity;
                            WindowBackgroundLambda backgroundLambda = new WindowBackgroundLambda(activity);
                            themeLiveData.observe(activity, new CallbackObserver(backgroundLambda, 0));
                        }
                    } else {
                        this.activity.handleNavigationAction();
                    }
                } else {
                    ((MainBinding) this.activity.getBinding()).drawerLayout.closeDrawers();
                }
            } else {
                MainActivity activity = this.activity;
                // Type 2 defers ActivityDelayedTask mode 3 by 100 ms instead of running it inline.
                DelayedActionHelper.postDelayed(new ActivityDelayedTask(activity, 3), 100L);
            }
        } else {
            DrawerLayout drawerLayout = ((MainBinding) this.activity.getBinding()).drawerLayout;
            // 8388611 is used as the gravity both to find the drawer and in the error text.
            View view = DrawerViews.findDrawer(drawerLayout, 8388611);
            // With no drawer at that gravity, the event fails with IllegalArgumentException
            // instead of being ignored.
            if (view == null) {
                throw new IllegalArgumentException(StringBuilders.create("No drawer view found with gravity ")
                        .append(DrawerViews.gravityToString(8388611)).toString());
            }
            drawerLayout.openDrawer(view);
        }
        return Unit.INSTANCE;
    }

    public DrawerEventLambda(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
