/*
 * Fetches the extended profile inside a ThriftCall. doCall casts the given client to
 * ServiceClient, sends the getExtendedProfile request, then returns the value of the matching
 * no-argument call.
 */
package unnamed;

final class CommitAndFetchOp extends ThriftCall {
    final ServiceErrorHandler owner;

    CommitAndFetchOp(ServiceErrorHandler owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    final Object doCall(TServiceClient client) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        final ServiceClient client1 = (ServiceClient) client;
        client1.sendGetExtendedProfile();
        return client1.getExtendedProfile();
    }
}
