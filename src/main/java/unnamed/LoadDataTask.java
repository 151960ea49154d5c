/*
 * Reply task that reads source.fetchOps() and wraps the value in a new Result, so the callback
 * receives a Result rather than the raw reply. Errors use the inherited handling.
 */
package unnamed;

final class LoadDataTask extends ServiceCallTask {
    final ServiceErrorHandler outerClient;
    final HttpTransport config;
    final ServiceClient source;

    LoadDataTask(ServiceErrorHandler outerClient, ServiceErrorHandler owner, int ok, Callback2 callback, HttpTransport config, ServiceClient source) {
        super(owner, ok, callback);
        this.outerClient = outerClient;
        this.config = config;
        this.source = source;
    }

    @Override
    protected final Object compute() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        return new Result<>(source.fetchOps());
    }
}
