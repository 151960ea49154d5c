/*
 * Runs one request off the caller's thread, repeating the steps of RequestDispatcher.request:
 * endpoint selection, compact-count update, pool lookup and send. Failures, including a missing
 * endpoint, go to the request via fail instead of being thrown.
 */
package unnamed;

final class AsyncRequestTask extends AbstractTask
{

    AsyncRequestTask(RequestDispatcher requestdispatcher, HttpConnection httpconnection)
    {
        manager = requestdispatcher;
        request = httpconnection;
    }

    @Override
    protected final void execute()
    {
        try
        {
            // The access check is not repeated here; requestAsync does it before queuing this
            // task.
            ProxyType proxytype = request.getProxyType();
            boolean flag = RequestDispatcher.shouldUseWifi(request);
            Endpoint endpoint = ConnectionSelector.getInstance().selectConnection(flag, proxytype);
            if(endpoint == null)
            {
                request.fail(new RequestException("connectionType is null."));
            } else
            {
                manager.setCompactCount(proxytype, endpoint.getPort());
                BaseConnection baseconnection = ConnectionPool.getInstance().acquireConnection(endpoint, proxytype);
                baseconnection.sendRequest(request);
            }
        }
        catch(Exception exception)
        {
            // Any exception ends here, such as the stop-window RequestException from
            // selectConnection or a failed write.
            request.fail(exception);
        }
    }

    RequestDispatcher manager;
    HttpConnection request;
}
