/*
 * A no-argument callback that refreshes the daily forecast screen's location picker sheet and then
 * shows it. When the home list's adapter is an EditableLocationAdapter with a non-null list, it
 * builds a fresh list for the picker. That list holds the view model's first location if it
 * reports isEmpty, followed by all adapter locations. The picker is then shown through the host
 * activity's fragment manager: an existing tagged instance is reused if already added, otherwise
 * the picker is added. Exceptions from that fragment work are logged to Crashlytics and not
 * rethrown.
 */
package app.weather.ui2;

import kotlin.collections.CollectionsKt;
import androidx.arch.cx.weather.data.db.tb.LocationObject;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.ui.EditableLocationAdapter;
import app.ui.binding.HomeBinding;
import checks.Preconditions;
import kotlin.Unit;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.dialog.LocationPickerFragment;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import errors.ExceptionUtils;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RefreshLocationsAction extends LambdaBase implements Function0 {
    public final DailyForecastFragment fragment;

    @Override
    public final Object invoke() {
        // This read sits outside the try block, so a null binding throws straight to the caller.
        ViewBinding viewBinding = this.fragment.binding;
        Preconditions.checkNotNull(viewBinding);
        RecyclerView.Adapter adapter = ((HomeBinding) viewBinding).recyclerView.getAdapter();
        if (adapter instanceof EditableLocationAdapter) {
            List<LocationObject> list = ((EditableLocationAdapter) adapter).locations;
            if (list != null) {
                DailyForecastFragment dailyForecastFragment = this.fragment;
                // A new list is built on each call, so the picker is handed this fresh list object
                // rather than the adapter's own list.
                ArrayList arrayList = new ArrayList();
                int i = DailyForecastFragment.NO_FLAGS;
                List<LocationObject> value = dailyForecastFragment.getViewModel().locationList.getValue();
                if (value != null) {
                    Preconditions.text("");
                    LocationObject firstOrNull = CollectionsKt.firstOrNull(value);
                    // Only a first entry that reports isEmpty is put at the front. For example,
                    // view model [A, B] with A empty and adapter [C, D] give [A, C, D]; if A is
                    // not empty, the result is just [C, D].
                    if (firstOrNull != null && firstOrNull.isEmpty()) {
                        arrayList.add(firstOrNull);
                    }
                }
                // Adapter locations follow the optional leading entry with no duplicate removal,
                // so an entry found in both sources appears twice.
                arrayList.addAll(list);
                ((LocationPickerFragment) dailyForecastFragment.detailSheet.getValue()).setLocations(arrayList);
            }
        }
        final DailyForecastFragment dailyForecastFragment2 = this.fragment;
        try {
            FragmentActivity hostActivity = dailyForecastFragment2.getHostActivity();
            FragmentTransaction fragmentTransaction = null;
            FragmentManager fragmentManager = hostActivity != null ? hostActivity.getSupportFragmentManager() : null;
            // This is null when there is no host activity or no fragment with that tag is found.
            Fragment shownFragment = fragmentManager != null ? fragmentManager.findFragmentByTag(Preconditions.text("")) : null;
            // If the picker is already added, run a transaction on it; otherwise add it.
            if (((LocationPickerFragment) dailyForecastFragment2.detailSheet.getValue()).isAdded() && shownFragment != null) {
                FragmentActivity hostActivity2 = dailyForecastFragment2.getHostActivity();
                FragmentManager fragmentManager2 = hostActivity2 != null ? hostActivity2.getSupportFragmentManager() : null;
                if (fragmentManager2 != null) {
                    fragmentTransaction = fragmentManager2.beginTransaction();
                }
                if (fragmentTransaction != null) {
                    // show only clears a hidden state on the existing fragment; nothing is added.
                    fragmentTransaction.show(shownFragment);
                }
                if (fragmentTransaction != null) {
                    // commitAllowingStateLoss may run after the activity has saved its state; the
                    // change can then be lost if that state is restored.
                    fragmentTransaction.commitAllowingStateLoss();
                }
            } else {
                FragmentActivity hostActivity3 = dailyForecastFragment2.getHostActivity();
                FragmentManager fragmentManager3 = hostActivity3 != null ? hostActivity3.getSupportFragmentManager() : null;
                if (fragmentManager3 != null) {
                    fragmentTransaction = fragmentManager3.beginTransaction();
                }
                FragmentActivity hostActivity4 = dailyForecastFragment2.getHostActivity();
                FragmentManager fragmentManager4 = hostActivity4 != null ? hostActivity4.getSupportFragmentManager() : null;
                if (fragmentManager4 != null) {
                    // Earlier committed transactions finish here before the add is queued; the new
                    // transaction is not committed yet, so this call does not run it.
                    fragmentManager4.executePendingTransactions();
                }
                if (fragmentTransaction != null) {
                    fragmentTransaction.add((LocationPickerFragment) dailyForecastFragment2.detailSheet.getValue(), Preconditions.text(""));
                }
                if (fragmentTransaction != null) {
                    // A plain commit throws IllegalStateException after state has been saved; the
                    // surrounding catch absorbs it.
                    fragmentTransaction.commit();
                }
            }
        } catch (Throwable e) {
            // Log the failure and hand it to the crash reporter.
            String buildMessage = ExceptionUtils.buildMessage("", new StringBuilder(), "");
            Preconditions.checkNotNullParameter(buildMessage, Preconditions.text(""));
            // Each Crashlytics call has its own empty catch, so a failure while logging still lets
            // the report call run, and neither failure reaches the caller.
            try {
                CrashlyticsCore session = FirebaseCrashlytics.getInstance().session;
                Objects.requireNonNull(session);
                // The logged time is milliseconds since the Crashlytics session started; for
                // example, a session that began 5000 ms ago gives 5000.
                long elapsed = System.currentTimeMillis() - session.startTime;
                CrashlyticsController controller = session.controller;
                // The log write is queued on the controller's worker instead of running on this
                // thread.
                controller.worker.submit(new ReportTask(controller, elapsed, buildMessage));
            } catch (Throwable unused) {
            }
            Preconditions.text("");
            try {
                FirebaseCrashlytics.getInstance().report(e);
            } catch (Throwable unused2) {
            }
        }
        return Unit.INSTANCE;
    }

    public RefreshLocationsAction(DailyForecastFragment dailyForecastFragment) {
        super(0);
        this.fragment = dailyForecastFragment;
    }
}
