package unnamed;

final class CommitAndFetchOp extends ThriftCall {
    final MessageClient owner;

    CommitAndFetchOp(MessageClient owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    final Object doCall(BaseResponse client) throws org.apache.thrift.protocol.g, ApiException, TimeoutException3 {
        final ServiceClient client1 = (ServiceClient) client;
        client1.sendGetExtendedProfile();
        return client1.getExtendedProfile();
    }
}
