package unnamed;

final class CommitAndFetchOp extends ThriftCall {
    final MessageClient owner;

    CommitAndFetchOp(MessageClient owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    final Object doCall(BaseResponse client) throws org.apache.thrift.protocol.TProtocolException, ApiException, TApplicationException {
        final ServiceClient client1 = (ServiceClient) client;
        client1.sendGetExtendedProfile();
        return client1.getExtendedProfile();
    }
}
