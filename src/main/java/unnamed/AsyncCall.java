/*
 * Base for the transport callbacks of asynchronous calls. On success the subclass's execute reads
 * the reply and passes it to the optional callback; errors go through handleError; on every path
 * the owner's onFinished releases the call id.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocolException;

abstract class AsyncCall<T> implements TransportCallback {
  final PooledClient owner;
  private final Callback2<T> callback;
  private final int callId;

  AsyncCall(PooledClient owner, int callId, Callback2<T> callback) {
    this.owner = owner;
    this.callId = callId;
    this.callback = callback;
  }

  @Override
  public final void onSuccess() {
    try {
      T response = execute();
      if (callback != null) {
        callback.onSuccess(response);
      }
    } catch (Exception e) {
      handleError(e);
    } finally {
      // Runs whether execute, the callback or the error handling throws, so the call id is
      // released on every path.
      owner.onFinished(callId);
    }
  }

  @Override
  public final void onError(TransportException callbackFailure) {
    try {
      handleError((Exception) callbackFailure);
    } finally {
      owner.onFinished(callId);
    }
  }

  private void handleError(Exception err) {
    Exception e = err;
    try {
      if (e instanceof ServiceException) {
        PooledClient.handleServiceException((ServiceException) e);
      } else if (e instanceof ShopApiException) {
        // shop errors reach the callback without further handling
      } else if (e instanceof TException) {
        owner.handleOtherException((TException) e);
      }
    } catch (Exception e2) {
      // If a handler itself throws, that exception replaces the original and is what the callback
      // receives.
      e = e2;
    }
    if (callback != null) {
      callback.onError(e);
    }
  }

  protected abstract T execute() throws TProtocolException, ShopApiException, TApplicationException;
}
