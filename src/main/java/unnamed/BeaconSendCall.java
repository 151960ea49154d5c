/*
 * Reports one detected beacon as a ThriftCall. doCall sends data and extra as ByteBuffers, then
 * reads the reply with the no-argument call and discards its result.
 */
package unnamed;

import java.nio.ByteBuffer;

final class BeaconSendCall extends ThriftCall {

    final BeaconSendClient outer;

    final byte[] extra;

    final byte[] data;

    BeaconSendCall(BeaconSendClient outer, byte[] data, byte[] extra) {
        super(outer);
        this.outer = outer;
        this.data = data;
        this.extra = extra;
    }

    @Override
    final Object doCall(TServiceClient client) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        NotifyBeaconClient notifyBeaconClient = (NotifyBeaconClient) client;
        notifyBeaconClient.notifyBeaconDetected(ByteBuffer.wrap(data), ByteBuffer.wrap(extra));
        notifyBeaconClient.notifyBeaconDetected();
        // Returns null because the call yields no value.
        return null;
    }
}
