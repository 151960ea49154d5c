/*
 * Client for notifyBeaconDetected. A send overload wraps the hardware id and secure message in
 * NotifyBeaconDetectedArgs, and the no-argument receive overload must follow it on the same
 * protocol.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;

public final class NotifyBeaconClient extends TServiceClient {

	public NotifyBeaconClient(TProtocol prot) {
		super(prot, prot);
	}

	public final void notifyBeaconDetected(ByteBuffer hwid, ByteBuffer secureMessage) {
		NotifyBeaconDetectedArgs args = new NotifyBeaconDetectedArgs();
		args.hwid = hwid;
		args.secureMessage = secureMessage;
		sendBase("notifyBeaconDetected", args);
	}

	public final void notifyBeaconDetected() throws TProtocolException, ServiceException, TApplicationException {
		NotifyBeaconDetectedResult result = new NotifyBeaconDetectedResult();
		receiveBase(result, "notifyBeaconDetected");
		// The call yields nothing on success. A non-null response field is rethrown as the call's
		// failure.
		if (result.response != null) {
			throw result.response;
		}
	}
}
