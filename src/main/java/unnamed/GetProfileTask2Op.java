package unnamed;

/**
 * Reads the user's extended profile through the talk client: getExtendedProfile sent, then its
 * reply read.
 */
final class GetProfileTask2Op extends ThriftCall<ExtendedProfile> {

    GetProfileTask2Op(ServiceErrorHandler owner) {
        super(owner);
    }

    @Override
    final ExtendedProfile doCall(TServiceClient client) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        final ServiceClient serviceClient = (ServiceClient) client;
        serviceClient.sendGetExtendedProfile();
        return serviceClient.getExtendedProfile();
    }
}
