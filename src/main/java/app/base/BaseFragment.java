/*
 * Abstract base for view-binding fragments. onCreateView builds the binding through createBinding,
 * and onViewCreated then calls initViews and, if the layout has a status bar view, observes the
 * margin LiveData to keep that view's top margin current. attachFrameLayout ties the layout's ad
 * container to its wrapper once per view, and onDestroyView tears that down and clears the
 * binding. Every overridden lifecycle callback submits a ReportTask carrying the page name and the
 * elapsed time to the Crashlytics background worker. The binding is only usable between
 * onCreateView and onDestroyView.
 */
package app.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.StatusBarView;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayout;
import com.jaldafen.channel.forecast.live.weather.view.XFrameLayoutWrapper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import androidx.viewbinding.ViewBinding;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController.ReportTask;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import checks.Preconditions;

public abstract class BaseFragment<B extends ViewBinding> extends Fragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null before the first view exists
     * and after each view is destroyed.
     */
    public B binding;

    /**
     * True once the ad container of the current view has been handled; onDestroyView resets it so
     * that a recreated view is bound again.
     */
    public boolean bound = false;

    /**
     * 初始化控件，在onViewCreated中调用
     *
     * @param view
     */
    public abstract void initViews(View view);

    /**
     * 创建视图
     *
     * @param inflater  inflater
     * @param container container
     */
    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);

    /**
     * 每个视图只执行一次：把XFrameLayout与同一视图中的XFrameLayoutWrapper关联
     */
    public final void attachFrameLayout() {
        // The lock makes the check of bound and its update a single step, so concurrent calls bind
        // the ad container only once.
        synchronized (this) {
            if (!bound) {
                B current = this.binding;
                Preconditions.c(current);
                XFrameLayout adContainer = current.getRoot().findViewById(R.id.x_frame_layout);
                // A layout without x_frame_layout skips bindAd but is still marked bound below, so
                // the lookup is not repeated for this view.
                if (adContainer != null) {
                    B currentBinding = this.binding;
                    Preconditions.c(currentBinding);
                    // The wrapper is looked up in the same root, and getLayoutMode lets a subclass
                    // choose the mode passed to bindAd.
                    adContainer.bindAd(this,
                            (XFrameLayoutWrapper) currentBinding.getRoot().findViewById(R.id.x_frame_layout_wrapper),
                            getLayoutMode());
                }
                bound = true;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String page = getPageName() + Preconditions.j("");
        Preconditions.f(page, Preconditions.j(""));
        // The page string is paired with the milliseconds since Crashlytics core.startTime; if
        // startTime is 1,000 and now is 6,500, the task gets 5,500. Any Throwable from the lookup
        // or the submit is dropped, so reporting never breaks the lifecycle callback.
        try {
            CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
            long timestamp = System.currentTimeMillis() - core.startTime;
            CrashlyticsController controller = core.controller;
            controller.backgroundWorker.submit(new ReportTask(controller, timestamp, page));
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onDestroy() {
        // onDestroy is final, so subclasses cannot replace this report; it follows the same page
        // and timestamp pattern as onCreate.
        super.onDestroy();
        String page = getPageName() + Preconditions.j("");
        Preconditions.f(page, Preconditions.j(""));
        try {
            CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
            long timestamp = System.currentTimeMillis() - core.startTime;
            CrashlyticsController controller = core.controller;
            controller.backgroundWorker.submit(new ReportTask(controller, timestamp, page));
        } catch (Throwable unused) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        String page = getPageName() + Preconditions.j("");
        Preconditions.f(page, Preconditions.j(""));
        try {
            CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
            long timestamp = System.currentTimeMillis() - core.startTime;
            CrashlyticsController controller = core.controller;
            controller.backgroundWorker.submit(new ReportTask(controller, timestamp, page));
        } catch (Throwable unused) {
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String page = getPageName() + Preconditions.j("");
        Preconditions.f(page, Preconditions.j(""));
        try {
            CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
            long timestamp = System.currentTimeMillis() - core.startTime;
            CrashlyticsController controller = core.controller;
            controller.backgroundWorker.submit(new ReportTask(controller, timestamp, page));
        } catch (Throwable unused) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        String page = getPageName() + Preconditions.j("");
        Preconditions.f(page, Preconditions.j(""));
        try {
            CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
            long timestamp = System.currentTimeMillis() - core.startTime;
            CrashlyticsController controller = core.controller;
            controller.backgroundWorker.submit(new ReportTask(controller, timestamp, page));
        } catch (Throwable unused) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String page = getPageName() + Preconditions.j("");
        Preconditions.f(page, Preconditions.j(""));
        try {
            CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
            long timestamp = System.currentTimeMillis() - core.startTime;
            CrashlyticsController controller = core.controller;
            controller.backgroundWorker.submit(new ReportTask(controller, timestamp, page));
        } catch (Throwable unused) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        String page = getPageName() + Preconditions.j("");
        Preconditions.f(page, Preconditions.j(""));
        try {
            CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
            long timestamp = System.currentTimeMillis() - core.startTime;
            CrashlyticsController controller = core.controller;
            controller.backgroundWorker.submit(new ReportTask(controller, timestamp, page));
        } catch (Throwable unused) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater
            , ViewGroup container, Bundle savedInstanceState) {
        // The inflater argument is passed to Preconditions.f before any other work, including the
        // report.
        Preconditions.f(inflater, Preconditions.j(""));
        String page = getPageName() + Preconditions.j("");
        Preconditions.f(page, Preconditions.j(""));
        try {
            CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
            long timestamp = System.currentTimeMillis() - core.startTime;
            CrashlyticsController controller = core.controller;
            controller.backgroundWorker.submit(new ReportTask(controller, timestamp, page));
        } catch (Throwable unused) {
        }
        // The cast to B is unchecked because of erasure, so a binding of the wrong class only
        // fails where a subclass uses it as its concrete type.
        this.binding = (B) createBinding(inflater, container);
        Preconditions.c(binding);

        // The root of the new binding becomes the fragment's view, which is why later root lookups
        // find the same views that onViewCreated receives.
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.f(view, Preconditions.j(""));
        super.onViewCreated(view, savedInstanceState);
        String page = getPageName() + Preconditions.j("");
        Preconditions.f(page, Preconditions.j(""));
        try {
            CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
            long timestamp = System.currentTimeMillis() - core.startTime;
            CrashlyticsController controller = core.controller;
            controller.backgroundWorker.submit(new ReportTask(controller, timestamp, page));
        } catch (Throwable unused) {
        }
        // initViews runs after the binding exists and before the status bar observer is attached.
        initViews(view);
        B current = this.binding;
        Preconditions.c(current);
        StatusBarView statusBarView = current.getRoot().findViewById(R.id.status_bar_view);
        // Only layouts that contain status_bar_view get a margin observer.
        if (statusBarView != null) {
            AppState appState = AppState.instance;
            // Tying the observer to the view lifecycle removes it when this view is destroyed, so
            // a recreated view gets a fresh observer and the old view is not kept alive by the
            // LiveData.
            AppState.statusBarMarginLiveData.observe(this.getViewLifecycleOwner(),
                    new CallbackObserver(new StatusBarMarginSetter(statusBarView), 0));
        }
    }

    /**
     * 关闭宿主Activity
     */
    public final void finishActivity() {
        Activity activity = getActivity();
        // Does nothing when the fragment is not attached and getActivity returns null.
        if (activity != null) activity.finish();
    }

    /**
     * 返回宿主Activity
     */
    public final AppCompatActivity getHostActivity() {
        FragmentActivity activity = getActivity();
        // Returns null both when the fragment is detached and when the host is not an
        // AppCompatActivity.
        return activity instanceof AppCompatActivity ?
                (AppCompatActivity) activity
                : null;
    }

    /**
     * Passed to bindAd as the layout mode; subclasses override it, and the default is -1.
     */
    public int getLayoutMode() {
        return -1;
    }

    /**
     * 当前Fragment页面名称
     */
    public abstract String getPageName();

    @Override
    public void onDestroyView() {
        // The binding is read before it is cleared below, because the ad container can only be
        // found through its root.
        B current = this.binding;
        Preconditions.c(current);
        XFrameLayout adContainer = current.getRoot().findViewById(R.id.x_frame_layout);
        if (adContainer != null) {
            // The ad is torn down while its view still exists, before the binding is dropped.
            adContainer.destroyAd();
        }
        // Resetting this allows attachFrameLayout to bind the container of the next view.
        bound = false;

        // Clearing the reference keeps the destroyed view hierarchy from being held by the
        // fragment, which outlives its views.
        binding = null;
        super.onDestroyView();
        String page = getPageName() + Preconditions.j("");
        Preconditions.f(page, Preconditions.j(""));
        try {
            CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
            long timestamp = System.currentTimeMillis() - core.startTime;
            CrashlyticsController controller = core.controller;
            controller.backgroundWorker.submit(new ReportTask(controller, timestamp, page));
        } catch (Throwable unused) {
        }
    }

    /**
     * The name the content-shown callbacks call attachFrameLayout by (bind the page's ad layout once its content shows).
     */
    public final void bindLayout() {
        // Only delegates, so the once-per-view rule of attachFrameLayout still applies.
        attachFrameLayout();
    }

}
