/*
 * Turns an upstream Observable into one that emits only while a LifecycleOwner is at least
 * STARTED, in the manner of LiveData. apply subscribes to the upstream itself and returns the
 * shared subject. Each upstream item is stored as the latest value and raises a version counter,
 * and dispatchIfActive forwards the value only when the owner is started and that version has not
 * yet been sent. Lifecycle events drive isActive, and on DESTROYED the upstream subscription is
 * disposed and the observer removed. Every callback must run on the main thread or it throws.
 */
package com.jaldafen.channel.forecast.live.weather.base;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.operators.observable.ObservableEmpty;

import app.rx.subject.PublishSubject;

import checks.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public final class Live<T> implements ObservableTransformer<T, T>, LifecycleObserver {
    public final LifecycleOwner lifecycleOwner;
    public Disposable disposable;
    public boolean isActive;
    public T value;
    /**
     * version and lastDispatchedVersion both start at -1; the first item raises version to 0,
     * which is above -1 and so can be sent.
     */
    public int version = -1;
    public int lastDispatchedVersion = -1;
    public final PublishSubject<T> subject;

    public Live(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        PublishSubject<T> subject = new PublishSubject<>();
        Preconditions.decode("");
        this.subject = subject;
    }

    @Override
    public final ObservableSource<T> apply(Observable<T> upstream) {
        Preconditions.checkNotNullParameter(upstream, Preconditions.decode(""));
        assertMainThread();
        // An owner that is already destroyed gets an empty Observable, and the upstream is never
        // subscribed.
        if (this.lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            Observable empty = ObservableEmpty.INSTANCE;
            Preconditions.decode("");
            return (ObservableSource<T>) empty;
        }
        // Adding the observer makes the lifecycle deliver events up to its current state, so
        // isActive reflects that state before the upstream is subscribed.
        this.lifecycleOwner.getLifecycle().addObserver(this);
        upstream.subscribe(new Observer<T>() {
            @Override
            public final void onSubscribe(Disposable disposable) {
                Preconditions.checkNotNullParameter(disposable, Preconditions.decode(""));
                Live.this.assertMainThread();
                Live.this.disposable = disposable;
            }

            @Override
            public final void onError(Throwable error) {
                Preconditions.checkNotNullParameter(error, Preconditions.decode(""));
                Live.this.assertMainThread();
                Disposable disposable = Live.this.disposable;
                Preconditions.checkNotNull(disposable);
                // Errors and completion are forwarded only while the upstream subscription has not
                // been disposed by a DESTROYED event.
                if (!disposable.isDisposed()) {
                    Live.this.subject.onError(error);
                }
            }

            @Override
            public final void onNext(T item) {
                Live.this.assertMainThread();
                Live<T> live = Live.this;
                // Each item gets a new version even when nothing is active, so only the newest
                // value waits to be sent. Example: three items that arrive while stopped take
                // version from 0 to 2, and on restart only the third item is sent.
                live.version++;
                live.value = item;
                live.dispatchIfActive();
            }

            @Override
            public final void onComplete() {
                Live.this.assertMainThread();
                Disposable disposable = Live.this.disposable;
                Preconditions.checkNotNull(disposable);
                if (!disposable.isDisposed()) {
                    Live.this.subject.onComplete();
                }
            }
        });
        return this.subject;
    }

    public final void assertMainThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException(Preconditions.decode(""));
        }
    }

    public final void dispatchIfActive() {
        if (this.isActive) {
            Lifecycle.State state = this.lifecycleOwner.getLifecycle().getCurrentState();
            Preconditions.checkNotNullExpressionValue(state, Preconditions.decode(""));
            Preconditions.decode("");
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                int lastDispatched = this.lastDispatchedVersion;
                int version = this.version;
                // Each version is sent at most once, so a repeated STARTED state with no new item
                // sends nothing.
                if (lastDispatched < version) {
                    this.lastDispatchedVersion = version;
                    Disposable disposable = this.disposable;
                    // Nothing is sent before onSubscribe has stored the disposable.
                    if (disposable != null) {
                        Preconditions.checkNotNull(disposable);
                        if (!disposable.isDisposed()) {
                            PublishSubject<T> subject = this.subject;
                            T value = this.value;
                            Preconditions.checkNotNull(value);
                            subject.onNext(value);
                        }
                    }
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public final void onStateChange$app_prodRelease() {
        if (this.lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            Disposable disposable = this.disposable;
            if (disposable != null) {
                Preconditions.checkNotNull(disposable);
                if (!disposable.isDisposed()) {
                    Disposable current = this.disposable;
                    Preconditions.checkNotNull(current);
                    current.dispose();
                }
            }
            this.lifecycleOwner.getLifecycle().removeObserver(this);
        } else {
            Lifecycle.State state = this.lifecycleOwner.getLifecycle().getCurrentState();
            Preconditions.checkNotNullExpressionValue(state, Preconditions.decode(""));
            Preconditions.decode("");
            boolean active = state.isAtLeast(Lifecycle.State.STARTED);
            // Dispatch is tried only when the active state changes, so a move from inactive to
            // STARTED delivers the item that arrived while stopped.
            if (active != this.isActive) {
                this.isActive = active;
                dispatchIfActive();
            }
        }
    }
}
