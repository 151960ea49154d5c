package unnamed;

import java.util.List;

/**
 * Completes fetchRecentChats by reading the promoted-buddy-contacts reply from the client that
 * sent the request.
 */
final class StorePairCall extends StoreCall<List<ContactEntry>> {

    final StoreClient owner;

    final BuddyClient buddyClient;

    StorePairCall(StoreClient owner, int requestId, ServiceCallback callback, BuddyClient buddyClient) {
        super(owner, requestId, callback);
        this.owner = owner;
        this.buddyClient = buddyClient;
    }

    @Override
    protected final List<ContactEntry> compute() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        List<ContactEntry> recvGetPromotedBuddyContacts = buddyClient.recvGetPromotedBuddyContacts();
        return recvGetPromotedBuddyContacts;
    }
}
