/*
 * Completes the request that StoreClient.fetchUnreadCounts sends. compute reads the map reply from
 * the BuddyClient that sent the request, and StoreCall passes it to the callback and releases the
 * id.
 */
package unnamed;

import java.util.Map;

final class StoreCountCall extends StoreCall<Map<String, Long>> {

    final StoreClient owner;

    final BuddyClient buddyClient;

    StoreCountCall(StoreClient owner, int requestId, Callback2 callback, BuddyClient buddyClient) {
        super(owner, requestId, callback);
        this.owner = owner;
        this.buddyClient = buddyClient;
    }

    @Override
    protected final Map<String, Long> compute() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        Map<String, Long> recvGetNewlyReleasedBuddyIds = buddyClient.recvGetNewlyReleasedBuddyIds();
        return recvGetNewlyReleasedBuddyIds;
    }
}
