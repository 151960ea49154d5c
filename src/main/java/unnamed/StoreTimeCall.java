/*
 * Completes StoreClient.fetchBuddyStatus. compute reads the BuddyRichMenuContents reply from the
 * same client, and StoreCall hands it to the callback.
 */
package unnamed;

final class StoreTimeCall extends StoreCall<BuddyRichMenuContents> {

    final StoreClient owner;

    final BuddyClient buddyClient;

    StoreTimeCall(StoreClient owner, int requestId, Callback2 callback, BuddyClient buddyClient) {
        super(owner, requestId, callback);
        this.owner = owner;
        this.buddyClient = buddyClient;
    }

    @Override
    protected final BuddyRichMenuContents compute() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        BuddyRichMenuContents recvGetRichMenuContents = buddyClient.recvGetRichMenuContents();
        return recvGetRichMenuContents;
    }
}
