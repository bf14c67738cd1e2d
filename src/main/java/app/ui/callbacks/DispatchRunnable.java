/*
 * Runs one of four small jobs, chosen by mode, on a target passed as Object and cast to the type
 * that mode expects. Mode 0 shows VideoDialogFragment on a live MainActivity. Mode 1 sets the
 * SearchFragment search view's left action mode. Mode 2 delivers an AnimationTask result to its
 * success or failure listeners. Any other mode writes pending RealWebSocket frames. Passing a
 * target whose type does not match the mode throws ClassCastException inside run().
 */
package app.ui.callbacks;

import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.internal.ws.RealWebSocket;

import animation.AnimationListener;
import animation.AnimationResult;
import animation.AnimationTask;
import animation.logging.WarningLogger;
import app.base.BaseFragment;
import app.dialog.DialogShower;
import app.dialog.VideoDialogFragment;
import app.ui.binding.ForecastListViewBinding;
import app.weather.ui2.SearchFragment;
import androidx.viewbinding.ViewBinding;
import checks.Preconditions;

public final class DispatchRunnable implements Runnable {

    public final int mode;
    /**
     * Holds the target for every mode; its runtime type must match the mode chosen.
     */
    public final Object activity;

    public DispatchRunnable(final Object activity, final int n) {
        this.mode = n;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                final MainActivity mainActivity = (MainActivity)this.activity;
                final MainActivity.Launcher factory = MainActivity.launcher;
                Preconditions.checkNotNullParameter(mainActivity, Preconditions.lookup(""));
                // Avoids using the fragment manager of an activity that is finishing or destroyed.
                if (!mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
                    DialogShower.show(mainActivity.getSupportFragmentManager(), VideoDialogFragment.class);
                }
                return;
            }
            case 1: {
                final BaseFragment fragment = (SearchFragment)this.activity;
                Preconditions.checkNotNullParameter(fragment, Preconditions.lookup(""));
                final ViewBinding binding = fragment.binding;
                // The binding is null once the fragment's view is gone, and checkNotNull then
                // throws.
                Preconditions.checkNotNull(binding);
                ((ForecastListViewBinding)binding).searchView.setLeftActionMode(3);
                return;
            }
            case 2: {
                final AnimationTask task = (AnimationTask)this.activity;
                final AnimationResult result = task.result;
                // A null result means the task has nothing to deliver yet, so no listener is
                // called.
                if (result != null) {
                    final Object value = result.value;
                    if (value != null) {
                        synchronized (task) {
                            // Iterates a copy taken under the task's lock, so a listener can add
                            // or remove listeners during onResult without
                            // ConcurrentModificationException.
                            for (Iterator iterator = new ArrayList<>(task.successListeners).iterator(); iterator.hasNext();) {
                                final AnimationListener listener = (AnimationListener)iterator.next();
                                listener.onResult(value);
                            }
                        }
                    } else {
                        // A result with a null value is treated as a failure and delivers its
                        // exception, which may itself be null.
                        final Throwable exception = result.exception;
                        synchronized (task) {
                            final ArrayList list = new ArrayList<>(task.failureListeners);
                            // With no failure listener registered, the error is only logged as a
                            // warning, so it is not lost silently.
                            if (list.isEmpty()) {
                                WarningLogger.warning("Lottie encountered an error but no failure listener was added:", exception);
                            } else {
                                for (AnimationListener listener : (ArrayList<AnimationListener>)list) {
                                    listener.onResult(exception);
                                }
                            }
                        }
                    }
                }
                return;
            }
            default:
                { RealWebSocket ws = (RealWebSocket)this.activity; try { while (ws.writeOneFrame$okhttp()) { } } catch (java.io.IOException e) { ws.failWebSocket(e, null); } }
                return;
        }
    }
}
