package app.weather2;

/**
 * A repository answer handed to the view models and workers: a status (0 = success, 1 = error), the data (the cached
 * or fetched model, or null), an error message, and a flag that says whether the data came from the network just now.
 */
public final class Resource<T> {
    public static final int SUCCESS = 0;
    public static final int ERROR = 1;

    public final int status;
    public final T data;
    public final String message;
    public final Boolean flag;

    public Resource(int status, T data, String message, Boolean flag) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.flag = flag;
    }

    @Override
    public String toString() {
        return "Resource(status=" + status + ", data=" + data + ", message=" + message + ", flag=" + flag + ")";
    }
}
