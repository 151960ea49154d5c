/*
 * Completes StoreClient.fetchRecentChats. compute reads the Contact3 list that answers
 * sendGetPromotedBuddyContacts, and StoreCall passes it to the callback.
 */
package unnamed;

import java.util.List;

final class StorePairCall extends StoreCall<List<Contact3>> {

    final StoreClient owner;

    final BuddyClient buddyClient;

    StorePairCall(StoreClient owner, int requestId, Callback2 callback, BuddyClient buddyClient) {
        super(owner, requestId, callback);
        this.owner = owner;
        this.buddyClient = buddyClient;
    }

    @Override
    protected final List<Contact3> compute() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        List<Contact3> recvGetPromotedBuddyContacts = buddyClient.recvGetPromotedBuddyContacts();
        return recvGetPromotedBuddyContacts;
    }
}
