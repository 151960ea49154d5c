/*
 * Completes StoreClient.fetchBuddyIds. compute reads the string list returned for
 * sendGetCountriesHavingBuddy, and StoreCall delivers it and releases the id.
 */
package unnamed;

import java.util.List;

final class StoreNamesCall extends StoreCall<List<String>> {

    final StoreClient owner;

    final BuddyClient buddyClient;

    StoreNamesCall(StoreClient owner, int requestId, Callback2 callback, BuddyClient buddyClient) {
        super(owner, requestId, callback);
        this.owner = owner;
        this.buddyClient = buddyClient;
    }

    @Override
    protected final List<String> compute() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        List<String> recvGetCountriesHavingBuddy = buddyClient.recvGetCountriesHavingBuddy();
        return recvGetCountriesHavingBuddy;
    }
}
