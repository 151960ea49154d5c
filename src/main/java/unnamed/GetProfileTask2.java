/*
 * Reply task that returns source.getProfile() to the callback. Its overridden handleException
 * reports errors as they are, while the inherited finally blocks still release the request id
 * through the owner passed to super.
 */
package unnamed;

final class GetProfileTask2 extends ServiceCallTask {
    final ServiceErrorHandler outerClient;
    final ServiceClient source;

    GetProfileTask2(ServiceErrorHandler outerClient, ServiceErrorHandler owner, int ok, Callback2 callback, ServiceClient source) {
        super(owner, ok, callback);
        this.outerClient = outerClient;
        this.source = source;
    }

    @Override
    protected final Object compute() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        return source.getProfile();
    }

    /**
     * Passes the exception straight to the callback and skips the owner's ServiceException and
     * TException handlers.
     */
    @Override
    protected final void handleException(Exception exception) {
        // With a null callback, a failure here is dropped with no report at all.
        if (callback != null) {
            callback.onError(exception);
        }
    }
}
