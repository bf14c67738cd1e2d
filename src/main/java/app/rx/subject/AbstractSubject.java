package app.rx.subject;

import io.reactivex.Observer;
import io.reactivex.Observable;

/**
 * Represents a hot source and a consumer type of a multicasting event passing intermediate
 * operator type at the same time.
 *
 * @param <T> the input and output element type
 */
public abstract class AbstractSubject<T> extends Observable<T> implements Observer<T> {

}
