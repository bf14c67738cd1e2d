package functional;

/**
 *
 * <p>A Function that may throw Exceptions.</p>
 */
public interface ThrowingFunction<T, R> {

    R apply(T t) throws Exception;
}
