/*
 * Completes StoreClient.fetchBuddyDetail. compute reads the BuddyBanner reply from the client that
 * sent the request, and StoreCall delivers it.
 */
package unnamed;

final class StoreQueryCall extends StoreCall<BuddyBanner> {

    final StoreClient owner;

    final BuddyClient buddyClient;

    StoreQueryCall(StoreClient owner, int requestId, Callback2 callback, BuddyClient buddyClient) {
        super(owner, requestId, callback);
        this.owner = owner;
        this.buddyClient = buddyClient;
    }

    @Override
    protected final BuddyBanner compute() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        BuddyBanner recvGetPopularBuddyBanner = buddyClient.recvGetPopularBuddyBanner();
        return recvGetPopularBuddyBanner;
    }
}
