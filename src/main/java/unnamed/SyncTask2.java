/*
 * Finishes sendChannelList: once the transport reports success, call() completes the
 * updateChannelNotificationSetting exchange and returns null, so the callback's onSuccess receives
 * no value.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocolException;

final class SyncTask2 extends AbstractServiceCall {
    final ChannelServiceClient3 client;

    SyncTask2(ThriftServiceClient owner, int callId, Callback2 cb, ChannelServiceClient3 client) {
        super(owner, callId, cb);
        this.client = client;
    }

    @Override
    protected final Object call() throws TProtocolException, ApiException2, TApplicationException {
        this.client.updateChannelNotificationSetting();
        return null;
    }
}
