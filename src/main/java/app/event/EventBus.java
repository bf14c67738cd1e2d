package app.event;

import app.rx.subject.PublishSubject;

import io.reactivex.Observable;

/**
 * The app's event bus: one hot stream of posted events, read per event class.
 */
public final class EventBus {
    public static final EventBus INSTANCE = new EventBus();

    public final PublishSubject<Object> subject = new PublishSubject<>();

    private EventBus() {
    }

    public final void post(Object event) {
        subject.onNext(event);
    }

    public final <T> Observable<T> ofType(Class<T> type) {
        return subject.ofType(type);
    }
}
