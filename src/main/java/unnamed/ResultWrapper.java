package unnamed;

/**
 * The outcome of one call handed between threads: either its value or the error of type E it
 * failed with, never both.
 */
public final class ResultWrapper<E extends Throwable> {

    private final Object value;
    private final E error;

    private ResultWrapper(Object value, E error) {
        this.value = value;
        this.error = error;
    }

    public static <E extends Throwable> ResultWrapper<E> success(Object value) {
        return new ResultWrapper<E>(value, null);
    }

    public static <E extends Throwable> ResultWrapper<E> failure(E error) {
        return new ResultWrapper<E>(null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }

    public Object getValue() {
        return value;
    }

    public E getError() {
        return error;
    }

    /** The value, or the error thrown. */
    public Object get() throws E {
        if (error != null) {
            throw error;
        }
        return value;
    }
}
