package unnamed;

/**
 * Base of the service wrappers that lease a Thrift client per call: execute makes (or takes from
 * ClientFactory) the client for a call id and onFinished releases it. executeGuarded and getClient
 * give the client unless an auth error blocks the request type; handleFailure reports an error to
 * the callback and releases the id; handleOtherException lets a wrapper react to transport and
 * protocol errors. The work is ServiceClientHandler's.
 */
public abstract class ServiceErrorHandler extends ServiceClientHandler<TServiceClient> {

    protected ServiceErrorHandler(RequestType2 requestType) {
        super(requestType);
    }

    /** The client for this call id. */
    protected abstract TServiceClient execute(int callId);

    /** Releases the client leased for this call id. */
    protected abstract void onFinished(int callId);

    @Override
    protected final TServiceClient createClient(int seq) {
        return execute(seq);
    }

    @Override
    protected final void releaseClient(int seq) {
        onFinished(seq);
    }

    /** The client for this call id; throws AlreadyAuthErrorException while an auth error blocks the request type. */
    protected TServiceClient executeGuarded(int callId) throws ServiceException {
        return acquireClient(callId);
    }

    protected TServiceClient getClient(int callId) throws ServiceException {
        return acquireClient(callId);
    }

    /** Reports error to callback (when not null) and releases the call id, once. */
    protected final void handleFailure(int callId, Callback2<?> callback, Throwable error) {
        handleError(callId, callback, error);
    }

    /**
     * A session error that the profile check did not confirm: the next session error is checked
     * with the server again at once instead of waiting out the one-minute throttle.
     */
    static void handleUnknownError() {
        lastErrorTime = 0L;
    }

    /** A service error is handled as the service exception with the same code and reason. */
    static void handleServiceError(ServiceError error) {
        ServiceException exception = new ServiceException();
        exception.code = error.code;
        exception.reason = error.reason;
        handleServiceException(exception);
    }

    /** Nothing by default; wrappers override it to react to transport and protocol errors. */
    void handleOtherException(TException exception) throws ServiceException {
    }

    @Override
    void handleException(TException exception) {
        try {
            handleOtherException(exception);
        } catch (ServiceException e) {
            handleServiceException(e);
        }
    }
}
