/*
 * Receives the outcome of an asynchronous PaymentManager request: a response or an exception.
 */
package unnamed;

public abstract class PaymentCallback<T> {
    protected abstract void onSuccess(T response);

    protected abstract void onError(Throwable exception);
}
