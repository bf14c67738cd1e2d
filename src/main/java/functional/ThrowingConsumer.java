package functional;

/**
 *
 * <p>A Consumer that may throw Exceptions.</p>
 */
public interface ThrowingConsumer<T> {

    void accept(T t) throws Exception;
}
