/*
 * Transport callback base for MessageServiceClient reply tasks. onSuccess runs the subclass's
 * compute and hands the value to the caller's Callback2. onError and any thrown exception go
 * through handleException instead. Both paths end in owner.onFinished(requestId), which for
 * MessageServiceClient calls releaseLegacy10.
 */
package unnamed;

abstract class ClientAbstractTask<T> implements TransportCallback {
    final MessageServiceClient owner;

    @Override
    public final void onError(TransportException failure) {
        try {
            handleException((Exception) failure);
        } finally {
            ClientAbstractTask.this.owner.onFinished(requestId);
        }
    }

    @Override
    public final void onSuccess() {
        try {
            final T result = ClientAbstractTask.this.compute();
            if (callback != null) {
                // If onSuccess throws, the catch below still runs handleException, so the callback
                // can receive both calls.
                callback.onSuccess(result);
            }
        } catch (Exception e) {
            handleException(e);
        } finally {
            ClientAbstractTask.this.owner.onFinished(requestId);
        }
    }

    protected abstract T compute() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    private final Callback2<T> callback;
    private final int requestId;

    ClientAbstractTask(MessageServiceClient owner, int requestId, Callback2<T> callback) {
        this.owner = owner;
        this.requestId = requestId;
        this.callback = callback;
    }

    /**
     * ServiceException goes to the static MessageServiceClient handler and other TExceptions go to
     * the owner's handler; anything else reaches the callback untouched. If a handler throws, the
     * callback gets that new exception instead. With a null callback the handlers still run, but
     * nothing is reported.
     */
    private void handleException(Exception e) {
        Exception error = e;
        try {
            if (e instanceof ServiceException) {
                MessageServiceClient.handleServiceException((ServiceException) e);
            } else if (e instanceof TException) {
                ClientAbstractTask.this.owner.handleOtherException((TException) e);
            }
        } catch (Exception e1) {
            error = e1;
        }
        if (callback != null) {
            callback.onError(error);
        }
    }
}
