package app.rx.subject;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Observer;

/**
 * A subject that passes the received events only to the observers subscribed at that time;
 * events received before an observer subscribed are not replayed to it. Observers that subscribe
 * after termination receive only the terminal event.
 *
 * @param <T> the value type received and emitted by this subject
 */
public final class PublishSubject<T> extends AbstractSubject<T> {

  @SuppressWarnings("rawtypes")
  public static final PublishSubscriber[] EMPTY = new PublishSubscriber[0];

  @SuppressWarnings("rawtypes")
  public static final PublishSubscriber[] TERMINATED = new PublishSubscriber[0];

  /**
   * The array of currently subscribed subscribers.
   */
  public final AtomicReference<PublishSubscriber<T>[]> subscribers;

  /**
   * The error, write before terminating and read after checking subscribers.
   */
  public Throwable error;

  @SuppressWarnings("unchecked")
  public PublishSubject() {
    this.subscribers = new AtomicReference<>(EMPTY);
  }

  @Override
  public final void onSubscribe(Disposable d) {
    if (subscribers.get() == TERMINATED) {
      d.dispose();
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void onError(Throwable t) {
    Objects.requireNonNull(t, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
    if (subscribers.get() == TERMINATED) {
      RxJavaPlugins.onError(t);
      return;
    }
    error = t;

    for (PublishSubscriber<T> s : subscribers.getAndSet(TERMINATED)) {
      if (s.get()) {
        RxJavaPlugins.onError(t);
      } else {
        s.downstream.onError(t);
      }
    }
  }

  @Override
  public final void onNext(T t) {
    Objects.requireNonNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
    for (PublishSubscriber<T> s : subscribers.get()) {
      if (!s.get()) {
        s.downstream.onNext(t);
      }
    }
  }

  @Override
  public final void subscribeActual(Observer<? super T> t) {
    PublishSubscriber<T> ps = new PublishSubscriber<>(t, this);
    t.onSubscribe(ps);

    boolean added = false;
    for (; ; ) {
      PublishSubscriber<T>[] a = subscribers.get();
      if (a == TERMINATED) {
        break;
      }
      int n = a.length;

      @SuppressWarnings("unchecked")
      PublishSubscriber<T>[] b = new PublishSubscriber[n + 1];
      System.arraycopy(a, 0, b, 0, n);
      b[n] = ps;

      if (subscribers.compareAndSet(a, b)) {
        added = true;
        break;
      }
    }
    if (added) {
      // the observer may have been disposed while it was being added
      if (ps.get()) {
        remove(ps);
      }
    } else {
      Throwable ex = error;
      if (ex != null) {
        t.onError(ex);
      } else {
        t.onComplete();
      }
    }
  }

  /**
   * Removes the subscriber inner wrapper instance from the subscribers array in a lock-free
   * fashion.
   *
   * @param ps the wrapper instance to remove
   */
  @SuppressWarnings("unchecked")
  public final void remove(PublishSubscriber<T> ps) {
    for (; ; ) {
      PublishSubscriber<T>[] a = subscribers.get();
      if (a == TERMINATED || a == EMPTY) {
        return;
      }
      int n = a.length;
      int j = -1;

      for (int i = 0; i < n; i++) {
        if (a[i] == ps) {
          j = i;
          break;
        }
      }

      if (j < 0) {
        return;
      }

      PublishSubscriber<T>[] b;

      if (n == 1) {
        b = EMPTY;
      } else {
        b = new PublishSubscriber[n - 1];
        System.arraycopy(a, 0, b, 0, j);
        System.arraycopy(a, j + 1, b, j, n - j - 1);
      }
      if (subscribers.compareAndSet(a, b)) {
        return;
      }
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void onComplete() {
    if (subscribers.get() == TERMINATED) {
      return;
    }

    for (PublishSubscriber<T> s : subscribers.getAndSet(TERMINATED)) {
      if (!s.get()) {
        s.downstream.onComplete();
      }
    }
  }

  /**
   * Wraps the actual observer and removes it from the subject when disposed.
   *
   * @param <T> the value type
   */
  public static final class PublishSubscriber<T> extends AtomicBoolean implements Disposable {

    /**
     * The actual subscriber.
     */
    public final Observer<? super T> downstream;
    /**
     * The subject state.
     */
    public final PublishSubject<T> parent;

    public PublishSubscriber(Observer<? super T> downstream, PublishSubject<T> parent) {
      this.downstream = downstream;
      this.parent = parent;
    }

    @Override
    public final void dispose() {
      if (compareAndSet(false, true)) {
        parent.remove(this);
      }
    }

    @Override
    public final boolean isDisposed() {
      return get();
    }
  }
}
