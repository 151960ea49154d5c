/*
 * Listener with two methods that receives either a result object or an exception.
 */
package unnamed;

public interface Callback {
    void onError(Exception error);

    void onSuccess(Object result);
}
