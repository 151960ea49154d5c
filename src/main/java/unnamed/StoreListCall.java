/*
 * Completes StoreClient.fetchChats. compute reads the Contact3 list reply from the client that
 * sent the request, and StoreCall hands it to the callback.
 */
package unnamed;

import java.util.List;

final class StoreListCall extends StoreCall<List<Contact3>> {

    final StoreClient owner;

    final BuddyClient buddyClient;

    StoreListCall(StoreClient owner, int requestId, Callback2 callback, BuddyClient buddyClient) {
        super(owner, requestId, callback);
        this.owner = owner;
        this.buddyClient = buddyClient;
    }

    @Override
    protected final List<Contact3> compute() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        List<Contact3> recvGetBuddyContacts = buddyClient.recvGetBuddyContacts();
        return recvGetBuddyContacts;
    }
}
