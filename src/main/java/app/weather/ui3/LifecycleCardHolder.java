/*
 * Makes a view holder a LifecycleOwner whose state is driven by explicit calls rather than by a
 * host. onStart, onResume, onPause, onStop and onDestroy each push events into the dispatcher
 * built in the constructor. The started flag records whether onStart ran more recently than
 * onStop.
 */
package app.weather.ui3;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** 定义卡片生命周期流转，支持外部控制开始/停止/销毁。 */
public abstract class LifecycleCardHolder extends VisibilityViewHolder implements LifecycleOwner {
    public LifecycleEventDispatcher lifecycleRegistry;
    public boolean started;

    public final Lifecycle.State getCurrentState() {
        Lifecycle lifecycle = getLifecycle();
        Lifecycle.State currentState = lifecycle.getCurrentState();
        return currentState;
    }

    public final boolean isVisible() {
        View view = itemView;
        // Zero is View.VISIBLE.
        return view.getVisibility() == 0;
    }

    public void onStart() {
        lifecycleRegistry.dispatch(Lifecycle.Event.ON_START);
        started = true;
    }


    /** 子类可覆写以追加资源释放逻辑。 */
    public void onDestroy() {
        LifecycleEventDispatcher registry = this.lifecycleRegistry;
        // Stop is sent before destroy, so a card destroyed without a prior onStop still passes
        // through the stopped state.
        registry.dispatch(Lifecycle.Event.ON_STOP);
        registry.dispatch(Lifecycle.Event.ON_DESTROY);
    }


    public LifecycleCardHolder(View itemView) {
        super(itemView);
        this.lifecycleRegistry = new LifecycleEventDispatcher(this);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry.lifecycleRegistry;
    }

    public void onStop() {
        started = false;
        // Pause is dispatched before stop so the lifecycle steps down through its states in order.
        onPause();
        lifecycleRegistry.dispatch(Lifecycle.Event.ON_STOP);
    }

    public void onPause() {
        lifecycleRegistry.dispatch(Lifecycle.Event.ON_PAUSE);
    }

    public void onResume() {
        lifecycleRegistry.dispatch(Lifecycle.Event.ON_RESUME);
    }


}
