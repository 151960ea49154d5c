package unnamed;

/**
 * Receives the outcome of an asynchronous service call: the value on success, or the exception the
 * call ended with. The same contract as Callback2, under the name the store and account clients use,
 * so such a callback can be handed to ServiceErrorHandler.handleFailure.
 */
public interface ServiceCallback<T> extends Callback2<T> {
}
