package unnamed;

/**
 * Forwards service callback results to the given handlers
 */
public final class CallbackAdapter<P> implements Callback2<P> {

  private final ResultHandler<ResultValue<P>, ?> successCallback;
  /**
   * May be null, in which case errors are dropped. The success handler is called without a null
   * check.
   */
  private final ResultHandler<ResultValue<Throwable>, ?> errorCallback;

  public CallbackAdapter(
      ResultHandler<ResultValue<P>, ?> success,
      ResultHandler<ResultValue<Throwable>, ?> error) {
    this.successCallback = success;
    this.errorCallback = error;
  }

  @Override
  public final void onSuccess(P result) {
    successCallback.handle(ResultValue.of(result));
  }

  @Override
  public final void onError(Throwable t) {
    if (errorCallback != null) {
      errorCallback.handle(ResultValue.of(t));
    }
  }
}
