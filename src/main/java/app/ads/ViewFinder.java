package app.ads;

import android.appwidget.AppWidgetManager;
import android.content.ComponentCallbacks;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import io.reactivex.disposables.Disposable;

import kotlin.coroutines.CoroutineContext;
import kotlin.internal.ProgressionUtilKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

/**
 * The app's own small helpers, written once: view lookup in a bound layout (ViewBindings), the Koin scope of an
 * Android component, a coroutine scope over a context, widget ids of a provider, and disposing a subscription.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The child view with this id under rootView, or null (androidx ViewBindings.findChildViewById). */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** The Koin scope of an activity, fragment or service (Koin's getKoinScope()). */
    public static Scope getScope(ComponentCallbacks component) {
        return AndroidKoinScopeExtKt.getKoinScope(component);
    }

    public static Scope scope(ComponentCallbacks component) {
        return AndroidKoinScopeExtKt.getKoinScope(component);
    }

    public static Scope scopeOf(ComponentCallbacks component) {
        return AndroidKoinScopeExtKt.getKoinScope(component);
    }

    /** A coroutine scope over this context (kotlinx CoroutineScope(context)). */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Ends a subscription. */
    public static void dispose(Disposable disposable) {
        disposable.dispose();
    }

    /** The ids of the placed widgets of one AppWidgetProvider class. */
    public static int[] getAppWidgetIds(Context context, Class<?> providerClass) {
        return AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, providerClass));
    }

    public static int[] getWidgetIds(Context context, Class<?> providerClass) {
        return AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, providerClass));
    }

    /** The last element of the progression start..end step step (Kotlin's getProgressionLastElement). */
    public static int progressionLast(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
