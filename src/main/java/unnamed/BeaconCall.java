/*
 * Runs one beacon-actions query as a ThriftCall. doCall sends the two byte arrays, wrapped as
 * ByteBuffers, together with a feature option and the app version name, then reads the reply on
 * the same client.
 */
package unnamed;

import java.nio.ByteBuffer;

import jp.quatenex.line.androig.FeatureFlags;
import jp.quatenex.line.androig.LineApplication;

final class BeaconCall extends ThriftCall<BeaconActions> {

    final BeaconClient outer;

    final byte[] signature;

    final byte[] data;

    BeaconCall(BeaconClient outer, byte[] data, byte[] signature) {
        super(outer);
        this.outer = outer;
        this.data = data;
        this.signature = signature;
    }

    @Override
    final BeaconActions doCall(TServiceClient client) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        BeaconClient2 beaconRegisterClient = (BeaconClient2) client;
        // ByteBuffer.wrap shares the arrays rather than copying them.
        beaconRegisterClient.queryBeaconActions(ByteBuffer.wrap(data), ByteBuffer.wrap(signature), FeatureFlags.beaconOption, LineApplication.getVersionName());
        return beaconRegisterClient.queryBeaconActions();
    }
}
