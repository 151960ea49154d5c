package unnamed;

public final class BeaconClient extends ServiceErrorHandler implements CryptoService {

    @Override
    protected final TServiceClient execute(int requestId) {
        return (BeaconClient2) ClientFactory.getInstance().getClient(14, requestId, requestType);
    }

    public BeaconClient(RequestType2 requestType) {
        super(requestType);
    }

    @Override
    protected final void onFinished(int requestId) {
        ClientFactory.getInstance().release(requestId);
    }

    /**
     * A null reply becomes an TException here, after execute has already released the client. So
     * this exception never passes through handleOtherException.
     */
    @Override
    public final BeaconActions queryBeaconActions(byte[] beaconBleClientId, byte[] beaconSignature) throws TException {

        BeaconActions doCall = new BeaconCall(this, beaconBleClientId, beaconSignature).execute();
        if (doCall == null) {
            throw new TException("Invalid beacon.");
        }
        return doCall;
    }
}
