/*
 * Transport callback base whose owner is a RemoteServiceClient. onSuccess computes the reply and
 * passes it to the Callback2, and errors go through handleException. Both entry points finish with
 * owner.onFinished(requestId) in a finally block, so the request id is handed back even when
 * compute or the callback throws.
 */
package unnamed;

abstract class ClientCallTask<T> implements TransportCallback {
    final RemoteServiceClient owner;

    @Override
    public final void onError(TransportException failure) {
        try {
            handleException((Exception) failure);
        } finally {
            ClientCallTask.this.owner.onFinished(requestId);
        }
    }

    @Override
    public final void onSuccess() {
        try {
            final T result = ClientCallTask.this.compute();
            if (callback != null) {
                // If onSuccess throws, handleException runs and the same callback also receives
                // onError.
                callback.onSuccess(result);
            }
        } catch (Exception e) {
            handleException(e);
        } finally {
            ClientCallTask.this.owner.onFinished(requestId);
        }
    }

    protected abstract T compute() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    private final Callback2<T> callback;
    private final int requestId;

    ClientCallTask(RemoteServiceClient owner, int requestId, Callback2<T> callback) {
        this.owner = owner;
        this.requestId = requestId;
        this.callback = callback;
    }

    /**
     * Only ServiceException and TException are passed to the owner's handlers. A handler that
     * throws replaces the exception the callback receives: a ServiceException whose handler throws
     * X ends as callback.onError(X).
     */
    private void handleException(Exception e) {
        Exception error = e;
        try {
            if (e instanceof ServiceException) {
                RemoteServiceClient.handleServiceException((ServiceException) e);
            } else if (e instanceof TException) {
                ClientCallTask.this.owner.handleOtherException((TException) e);
            }
        } catch (Exception e1) {
            error = e1;
        }
        if (callback != null) {
            callback.onError(error);
        }
    }
}
