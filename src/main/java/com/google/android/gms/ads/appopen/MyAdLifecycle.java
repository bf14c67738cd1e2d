package com.google.android.gms.ads.appopen;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

// The app's own lifecycle watcher for a native ad slot (app.nativead.AdSlotView), kept in the package of the app's
// AppOpenManager: the slot adds it to its host's lifecycle when attached and removes it when detached; on resume it runs
// the first callback (schedule the refresh), on pause the second (cancel it).
public final class MyAdLifecycle implements LifecycleEventObserver {
    public final Function0 onResume;
    public final Function0 onPause;

    public MyAdLifecycle(Function0 onResume, Function0 onPause) {
        this.onResume = onResume;
        this.onPause = onPause;
    }

    public final void addObserver(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    public final void removeObserver(Lifecycle lifecycle) {
        lifecycle.removeObserver(this);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume.invoke();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            onPause.invoke();
        }
    }
}
