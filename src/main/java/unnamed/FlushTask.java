/*
 * Finishes sendChannelData: once the transport reports success, call() completes the
 * updateChannelSettings exchange and returns null, so the callback's onSuccess receives no value.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocolException;

final class FlushTask extends AbstractServiceCall {
    final ChannelServiceClient3 client;

    FlushTask(ThriftServiceClient owner, int callId, Callback2 cb, ChannelServiceClient3 client) {
        super(owner, callId, cb);
        this.client = client;
    }

    @Override
    protected final Object call() throws TProtocolException, ApiException2, TApplicationException {
        this.client.updateChannelSettings();
        return null;
    }
}
