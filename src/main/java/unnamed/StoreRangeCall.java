/*
 * Completes StoreClient.fetchBuddies. compute reads the ChannelMemberList list that answers
 * sendGetPopularBuddyLists, and StoreCall delivers it and releases the id.
 */
package unnamed;

import java.util.List;

final class StoreRangeCall extends StoreCall<List<ChannelMemberList>> {

    final StoreClient owner;

    final BuddyClient buddyClient;

    StoreRangeCall(StoreClient owner, int requestId, Callback2 callback, BuddyClient buddyClient) {
        super(owner, requestId, callback);
        this.owner = owner;
        this.buddyClient = buddyClient;
    }

    @Override
    protected final List<ChannelMemberList> compute() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        List<ChannelMemberList> recvGetPopularBuddyLists = buddyClient.recvGetPopularBuddyLists();
        return recvGetPopularBuddyLists;
    }
}
