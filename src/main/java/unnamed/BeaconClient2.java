/*
 * Client for the queryBeaconActions call, split into a send half and a receive half. The send half
 * packs the four arguments into a QueryBeaconActionsArgs; the receive half decodes a
 * QueryBeaconActionsResult. Callers must call the send overload before the no-argument receive
 * overload on the same protocol.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;

public final class BeaconClient2 extends TServiceClient {

	public BeaconClient2(TProtocol prot) {
		// One protocol serves as both input and output.
		super(prot, prot);
	}

	public final void queryBeaconActions(ByteBuffer hwid, ByteBuffer secureMessage, ApplicationType applicationType, String applicationVersion) {
		QueryBeaconActionsArgs args = new QueryBeaconActionsArgs();
		args.hwid = hwid;
		args.secureMessage = secureMessage;
		args.applicationType = applicationType;
		args.applicationVersion = applicationVersion;
		sendBase("queryBeaconActions", args);
	}

	public final BeaconActions queryBeaconActions() throws TProtocolException, ServiceException, TApplicationException {
		QueryBeaconActionsResult result = new QueryBeaconActionsResult();
		receiveBase(result, "queryBeaconActions");
		// Success wins, so a result carrying both a value and an exception returns the value. If
		// neither is set, a TApplicationException with code 5 is thrown.
		if (result.isSetSuccess()) {
			return result.success;
		} else if (result.exception != null) {
			throw result.exception;
		} else {
			throw new TApplicationException(5, "queryBeaconActions failed: unknown result");
		}
	}
}
