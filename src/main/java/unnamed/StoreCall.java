/*
 * Turns a transport completion into a typed result for a callback, for the callback methods of
 * StoreClient. On success the subclass's compute reads the reply. Failures from compute, the
 * callback or the transport go through handleError, and owner.onFinished releases the request id
 * in every outcome.
 */
package unnamed;

abstract class StoreCall<T> implements TransportCallback {
    final StoreClient owner;
    private final Callback2<T> callback;
    private final int requestId;

    StoreCall(StoreClient owner, int requestId, Callback2 callback) {
        this.owner = owner;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public final void onSuccess() {
        // If the callback's onSuccess throws, that same callback then receives onError.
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
                StoreClient.handleServiceException((ServiceException) error);
            } else if (error instanceof TException) {
                this.owner.handleOtherException((TException) error);
            }
        } catch (Exception e) {
            // An exception raised by a handler replaces the original one that is passed to the
            // callback.
            error = e;
        }
        if (this.callback != null) {
            this.callback.onError(error);
        }
    }

    protected abstract T compute() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;
}
