/*
 * Finishes fetchChannelSettings: the request went out through getChannelSettings(), but after
 * transport success call() reads the reply through getChannelSettings2() and returns it for the
 * callback.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocolException;

final class GetSettingsTask extends AbstractServiceCall {
    final ChannelServiceClient3 client;

    GetSettingsTask(ThriftServiceClient owner, int callId, Callback2 cb, ChannelServiceClient3 client) {
        super(owner, callId, cb);
        this.client = client;
    }

    @Override
    protected final Object call() throws TProtocolException, ApiException2, TApplicationException {
        return this.client.getChannelSettings2();
    }
}
