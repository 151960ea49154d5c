/*
 * Completes StoreClient.fetchBuddy: compute reads the BuddyDetail reply, which StoreCall then
 * delivers.
 */
package unnamed;

final class StoreInfoCall extends StoreCall<BuddyDetail> {

    final StoreClient owner;

    final BuddyClient buddyClient;

    StoreInfoCall(StoreClient owner, int requestId, Callback2 callback, BuddyClient buddyClient) {
        super(owner, requestId, callback);
        this.owner = owner;
        this.buddyClient = buddyClient;
    }

    @Override
    protected final BuddyDetail compute() {
        BuddyDetail recvGetBuddyDetail = buddyClient.recvGetBuddyDetail();
        return recvGetBuddyDetail;
    }
}
