package unnamed;

/**
 * A service client that ClientFactory hands out over the HTTP protocol; the code makes no calls
 * through it beyond those of TServiceClient.
 */
public final class ServiceClient10 extends TServiceClient {

    public ServiceClient10(org.apache.thrift.protocol.TProtocol protocol) {
        super(protocol, protocol);
    }
}
