/*
 * Finishes fetchChannelList: after transport success, call() reads the notification-setting list
 * through the no-argument getChannelNotificationSettings() for the callback.
 */
package unnamed;

final class GetContactsTask extends AbstractServiceCall {
    final ChannelServiceClient3 client;

    GetContactsTask(ThriftServiceClient owner, int callId, Callback2 cb, ChannelServiceClient3 client) {
        super(owner, callId, cb);
        this.client = client;
    }

    @Override
    protected final Object call() {
        return this.client.getChannelNotificationSettings();
    }
}
