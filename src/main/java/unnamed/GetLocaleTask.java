/*
 * Finishes fetchChannels: once the transport reports success, call() reads the approved-channel
 * reply through getApprovedChannels(), and AbstractServiceCall passes it to the callback.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocolException;

final class GetLocaleTask extends AbstractServiceCall {
    final ChannelServiceClient3 client;

    GetLocaleTask(ThriftServiceClient owner, int callId, Callback2 cb, ChannelServiceClient3 client) {
        super(owner, callId, cb);
        this.client = client;
    }

    @Override
    protected final Object call() throws TProtocolException, ApiException2, TApplicationException {
        return this.client.getApprovedChannels();
    }
}
