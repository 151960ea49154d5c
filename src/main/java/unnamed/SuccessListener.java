package unnamed;

/**
 * Called with the result when an asynchronous step succeeded.
 */
public interface SuccessListener {

    void call(Object result);
}
