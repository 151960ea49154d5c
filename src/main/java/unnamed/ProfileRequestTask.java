package unnamed;

/**
 * Reads the fetchProfile reply on the same client that sent the request in
 * MessageServiceClient.fetchProfile.
 */
final class ProfileRequestTask extends ClientAbstractTask {
    final ServiceClient10 service;

    ProfileRequestTask(MessageServiceClient client, int requestId, Callback2 callback, ServiceClient10 service) {
        super(client, requestId, callback);
        this.service = service;
    }

    @Override
    protected final Object compute() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        return service.recvFetchProfile();
    }
}
