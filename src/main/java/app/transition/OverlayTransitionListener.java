/*
 * Keeps a ghost view in the parent's overlay in step with a transition's pause, resume and end
 * callbacks. Pausing takes the ghost out of the overlay, and resuming puts it back unless it
 * already has a parent, in which case the host transition is cancelled instead. Ending clears the
 * target view's tag, removes the ghost and unregisters this listener.
 */
package app.transition;

import android.view.View;
import android.view.ViewGroup;

import com.jaldafen.channel.forecast.live.weather.R;

import java.util.ArrayList;

public final class OverlayTransitionListener extends TransitionListener {
  public final TransitionHost transition;
  public final ViewGroup parent;
  public final View ghostView;
  public final View targetView;

  public OverlayTransitionListener(
      TransitionHost transition, ViewGroup parent, View ghostView, View targetView) {
    this.transition = transition;
    this.parent = parent;
    this.ghostView = ghostView;
    this.targetView = targetView;
  }

  @Override
  public void onTransitionPause() {
    parent.getOverlay().remove(ghostView);
  }

  @Override
  public void onTransitionEnd(Transition transition) {
    targetView.setTag(R.id.ui, null);
    parent.getOverlay().remove(ghostView);
    // The listener is removed from the transition passed to this callback, which shadows the
    // TransitionHost field.
    transition.removeListener(this);
  }

  @Override
  public void onTransitionResume() {
    if (ghostView.getParent() == null) {
      parent.getOverlay().add(ghostView);
    } else {
      // Cancel the transition: stop its running animators, then notify a copy of its listeners.
      Transition host = this.transition;
      int size = host.runningAnimators.size();
      while (--size >= 0) {
        host.runningAnimators.get(size).cancel();
      }
      ArrayList<Transition.Listener> listeners = host.listeners;
      if (listeners != null && listeners.size() > 0) {
        // The copy keeps the loop stable if a listener's callback changes host.listeners while it
        // runs.
        ArrayList copy = (ArrayList) host.listeners.clone();
        int count = copy.size();
        for (int i = 0; i < count; i++) {
          ((Transition.Listener) copy.get(i)).onTransitionCancel();
        }
      }
    }
  }
}
