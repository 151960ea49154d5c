/*
 * Finishes fetchChannelDetail: once the transport reports success, call() reads the single
 * notification setting through getChannelNotificationSetting(), and AbstractServiceCall hands it
 * to the callback.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocolException;

final class GetContactTask extends AbstractServiceCall {
    final ChannelServiceClient3 client;

    GetContactTask(ThriftServiceClient owner, int callId, Callback2 cb, ChannelServiceClient3 client) {
        super(owner, callId, cb);
        this.client = client;
    }

    @Override
    protected final Object call() throws TProtocolException, ApiException2, TApplicationException {
        return this.client.getChannelNotificationSetting();
    }
}
