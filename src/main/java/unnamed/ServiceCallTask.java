/*
 * Reply tasks for ServiceErrorHandler clients extend this class and supply compute, which produces
 * the value handed to the callback. handleException is package-visible and can be overridden, and
 * the fields are visible to subclasses such as GetProfileTask2, which reads callback directly.
 */
package unnamed;

/**
 * Base for reply tasks owned by a ServiceErrorHandler. Both entry points release requestId through
 * owner.onFinished, whatever happens in between.
 */
public abstract class ServiceCallTask<T> implements TransportCallback {
    final ServiceErrorHandler owner;

    final int requestId;

    final Callback2<T> callback;

    public ServiceCallTask(ServiceErrorHandler owner, int requestId, Callback2<T> callback) {
        this.owner = owner;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public final void onError(TransportException failure) {
        try {
            handleException((Exception) failure);
        } finally {
            this.owner.onFinished(requestId);
        }
    }

    @Override
    public final void onSuccess() {
        try {
            final T result = this.compute();
            if (callback != null) {
                callback.onSuccess(result);
            }
        } catch (Exception e) {
            handleException(e);
        } finally {
            this.owner.onFinished(requestId);
        }
    }

    protected abstract T compute() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

    /**
     * Default routing: a ServiceException goes to the static ServiceErrorHandler handler and other
     * TExceptions go to owner.handleOtherException. An exception thrown by either handler becomes
     * the one passed to callback.onError.
     */
    void handleException(Exception e) {
        Exception error = e;
        try {
            if (e instanceof ServiceException) {
                ServiceErrorHandler.handleServiceException((ServiceException) e);
            } else if (e instanceof TException) {
                this.owner.handleOtherException((TException) e);
            }
        } catch (Exception e1) {
            error = e1;
        }
        if (callback != null) {
            callback.onError(error);
        }
    }
}
