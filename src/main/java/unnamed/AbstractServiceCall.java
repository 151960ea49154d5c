/*
 * Turns one transport completion into a typed callback. On success the subclass's call() reads the
 * result and passes it to the callback. On failure the exception goes through shared error
 * handling and then to the callback's onError. Either way the owner's onFinished runs last with
 * this call id, so the id is released once for each completion report.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocolException;

abstract class AbstractServiceCall<T> implements TransportCallback {
    final ThriftServiceClient owner;
    private final int callId;
    private final Callback2<T> callback;

    AbstractServiceCall(ThriftServiceClient owner, int callId, Callback2<T> callback) {
        this.owner = owner;
        this.callId = callId;
        this.callback = callback;
    }

    /**
     * Exceptions from call() and from the callback's own onSuccess both land in handleException,
     * so a throwing onSuccess is followed by onError on the same callback.
     */
    @Override
    public final void onSuccess() {
        try {
            T t = call();
            if (this.callback != null) {
                this.callback.onSuccess(t);
            }
        } catch (Exception e) {
            handleException(e);
        } finally {
            this.owner.onFinished(this.callId);
        }
    }

    @Override
    public final void onError(TransportException callbackFailure) {
        try {
            handleException((Exception) callbackFailure);
        } finally {
            this.owner.onFinished(this.callId);
        }
    }

    // Failures while reporting the error are ignored; the callback is always notified.
    private void handleException(Exception exception) {
        try {
            if (exception instanceof ServiceException) {
                ThriftServiceClient.handleServiceException((ServiceException) exception);
            } else if (!(exception instanceof ApiException2) && (exception instanceof TException)) {
                this.owner.handleOtherException((TException) exception);
            }
        } catch (Exception e) {
        }
        if (this.callback != null) {
            this.callback.onError(exception);
        }
    }

    /**
     * Runs only after the transport reported success; subclasses read the reply here and return
     * it, or return null when there is no value.
     */
    protected abstract T call() throws TProtocolException, ApiException2, TApplicationException;
}
