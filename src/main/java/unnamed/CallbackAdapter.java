/*
 * Bridges Callback2 to two Mapper functions, wrapping each outcome with ResultValue.of before
 * applying the matching mapper and ignoring what the mapper returns.
 */
package unnamed;

/**
 * Forwards service callback results to the given handlers
 */
public final class CallbackAdapter<P> implements Callback2<P> {

  private final Mapper<ResultValue<P>, ?> successCallback;
  /**
   * May be null, in which case onError drops the failure; successCallback has no such check and
   * must be set.
   */
  private final Mapper<ResultValue<Throwable>, ?> errorCallback;

  public CallbackAdapter(
      Mapper<ResultValue<P>, ?> success,
      Mapper<ResultValue<Throwable>, ?> error) {
    this.successCallback = success;
    this.errorCallback = error;
  }

  @Override
  public final void onSuccess(P result) {
    successCallback.apply(ResultValue.of(result));
  }

  @Override
  public final void onError(Throwable t) {
    if (errorCallback != null) {
      errorCallback.apply(ResultValue.of(t));
    }
  }
}
