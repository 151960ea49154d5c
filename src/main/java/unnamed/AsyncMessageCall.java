/*
 * Turns a transport completion into a typed result for a callback, for requests that
 * AsyncMessageClient sends. On success the subclass's compute reads the reply, and any failure
 * goes through handleError. The request id is released through owner.onFinished in every outcome.
 */
package unnamed;

abstract class AsyncMessageCall<T> implements TransportCallback {
    final AsyncMessageClient owner;
    private final Callback2<T> callback;
    private final int requestId;

    AsyncMessageCall(AsyncMessageClient owner, int requestId, Callback2 callback) {
        this.owner = owner;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public final void onSuccess() {
        // If the callback's own onSuccess throws, that exception also reaches handleError, so the
        // same callback then receives onError.
        try {
            T compute = compute();
            if (this.callback != null) {
                this.callback.onSuccess(compute);
            }
        } catch (Exception e) {
            handleError(e);
        } finally {
            this.owner.onFinished(this.requestId);
        }
    }

    @Override
    public final void onError(TransportException error) {
        try {
            handleError((Exception) error);
        } finally {
            this.owner.onFinished(this.requestId);
        }
    }

    private void handleError(Exception error) {
        try {
            if (error instanceof ServiceException) {
                AsyncMessageClient.handleServiceException((ServiceException) error);
            } else if (error instanceof TException) {
                this.owner.handleOtherException((TException) error);
            }
        } catch (Exception e) {
            // An exception thrown while the error is being handled replaces the original one that
            // the callback is given.
            error = e;
        }
        if (this.callback != null) {
            this.callback.onError(error);
        }
    }

    protected abstract T compute() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;
}
