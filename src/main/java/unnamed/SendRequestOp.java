/*
 * ThriftCall that updates one extended profile attribute. doCall sends first and second with a new
 * sequence number, then calls the no-argument overload, the same form ServiceMethodCallTask uses
 * for its reply calls. It returns null, so callers get no value.
 */
package unnamed;

final class SendRequestOp extends ThriftCall {
    final ServiceErrorHandler owner;
    final ExtendedProfileAttribute first;
    final ExtendedProfile second;

    SendRequestOp(ServiceErrorHandler owner, ExtendedProfileAttribute first, ExtendedProfile second) {
        super(owner);
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    final Object doCall(TServiceClient client) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        final ServiceClient serviceClient = (ServiceClient) client;
        // Each update takes a fresh sequence number from SequenceGenerator.nextRequestSeq.
        serviceClient.updateExtendedProfileAttribute(SequenceGenerator.nextRequestSeq(), first, second);
        serviceClient.updateExtendedProfileAttribute();
        return null;
    }
}
