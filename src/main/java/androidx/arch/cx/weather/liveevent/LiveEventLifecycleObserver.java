/*
 * Bridges a LiveData to an observer bound to a lifecycle owner, holding back values while the
 * owner is not started. The wrapper subscribes to the LiveData forever and registers itself on the
 * owner's lifecycle, so it sees every value whatever the owner's state. onChanged either delivers
 * at once or queues, the ON_ANY handler flushes the queue in arrival order on START or RESUME, and
 * ON_DESTROY detaches both subscriptions and drops every reference.
 */
package androidx.arch.cx.weather.liveevent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;

/**
 * Forwards values to the observer while the owner is at least started; values that arrive
 * earlier are queued and delivered once the owner starts or resumes.
 */
public class LiveEventLifecycleObserver<T> implements Observer<T>, LifecycleObserver {

    public LiveData<T> liveData;
    public LifecycleOwner owner;
    public Observer<? super T> observer;

    /**
     * Raw list of values held while the owner is below STARTED; duplicates are each kept, and the
     * flush casts entries back to T.
     */
    public final ArrayList pendingEvents = new ArrayList();

    public LiveEventLifecycleObserver(LiveData<T> liveData, LifecycleOwner owner, Observer<? super T> observer) {
        this.liveData = liveData;
        this.owner = owner;
        this.observer = observer;
        owner.getLifecycle().addObserver(this);
        // observeForever rather than observe, so values arriving while the owner is stopped still
        // reach onChanged and can be queued instead of being skipped.
        this.liveData.observeForever(this);
    }

    @Override
    public final void onChanged(T obj) {
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            observer.onChanged(obj);
        } else
            pendingEvents.add(obj);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        liveData.removeObserver(this);
        liveData = null;
        owner.getLifecycle().removeObserver(this);
        owner = null;
        pendingEvents.clear();
        observer = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    private void onEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Events from any lifecycle other than the current owner's are ignored.
        if (lifecycleOwner != owner) {
            return;
        }
        if ((event == Lifecycle.Event.ON_START) || (event == Lifecycle.Event.ON_RESUME)) {
            // Delivers queued values oldest first, then empties the queue so a later START or
            // RESUME does not replay them.
            for (int i = 0; i < pendingEvents.size(); i++) {
                observer.onChanged((T) pendingEvents.get(i));
            }
            pendingEvents.clear();
        }
    }

}
