/*
 * Completes StoreClient.fetchChatMembers. compute reads the BuddyContact list that answers
 * sendFindBuddyContactsByQuery on the same client, and StoreCall delivers it or routes its error.
 */
package unnamed;

import java.util.List;

final class StorePagedCall extends StoreCall<List<BuddyContact>> {

    final StoreClient owner;

    final BuddyClient buddyClient;

    StorePagedCall(StoreClient owner, int requestId, Callback2 callback, BuddyClient buddyClient) {
        super(owner, requestId, callback);
        this.owner = owner;
        this.buddyClient = buddyClient;
    }

    @Override
    protected final List<BuddyContact> compute() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        List<BuddyContact> recvFindBuddyContactsByQuery = buddyClient.recvFindBuddyContactsByQuery();
        return recvFindBuddyContactsByQuery;
    }
}
