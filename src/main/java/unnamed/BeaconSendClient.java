/*
 * Binds beacon notifications to a NotifyBeaconClient taken from the shared factory. applyKeys
 * hands its two arrays to a BeaconSendCall, which draws the request id, routes errors and calls
 * onFinished to release the client.
 */
package unnamed;

public final class BeaconSendClient extends ServiceErrorHandler implements KeyService {

    @Override
    protected final TServiceClient execute(int requestId) {
        return (NotifyBeaconClient) ClientFactory.getInstance().getClient(15, requestId, requestType);
    }

    public BeaconSendClient(RequestType2 requestType) {
        super(requestType);
    }

    @Override
    protected final void onFinished(int requestId) {
        ClientFactory.getInstance().release(requestId);
    }

    @Override
    public final void applyKeys(byte[] beaconBleClientId, byte[] beaconSignature) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        new BeaconSendCall(this, beaconBleClientId, beaconSignature).execute();
    }
}
