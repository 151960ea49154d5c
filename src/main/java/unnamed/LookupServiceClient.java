/*
 * Issues lookup calls as send and receive pairs. Each send method copies its arguments into an
 * args struct and passes it to sendBase under the method name; the matching recv method must then
 * be called to read the reply into a result struct.
 */
package unnamed;

public final class LookupServiceClient extends TServiceClient {

	/**
	 * The one protocol is passed for both input and output.
	 */
	public LookupServiceClient(org.apache.thrift.protocol.TProtocol prot) {
		super(prot, prot);
	}

	public final void sendLookupNearby(String key, Location2 locationCriteria,
			SpotCategory categoryCriteria, String text) {
		LookupNearbyArgs args = new LookupNearbyArgs();
		// key is stored as the countryAreaCode argument.
		args.countryAreaCode = key;
		args.location = locationCriteria;
		args.category = categoryCriteria;
		args.query = text;
		this.sendBase("lookupNearby", args);
	}

	public final LookupResult recvLookupNearby()
			throws org.apache.thrift.protocol.TProtocolException, ServiceException,
			TApplicationException {
		LookupNearbyResult result = new LookupNearbyResult();
		receiveBase(result, "lookupNearby");
		// A set success is returned first, otherwise a set error is thrown, and a reply with
		// neither becomes a TApplicationException with code 5.
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.error != null) {
			throw result.error;
		}
		throw new TApplicationException(5,
				"lookupNearby failed: unknown result");
	}

	public final void sendLookupByPhoneNumber(String areaCode, String number) {
		LookupByPhoneNumberArgs args = new LookupByPhoneNumberArgs();
		args.countryAreaCode = areaCode;
		args.phoneNumber = number;
		this.sendBase("lookupByPhoneNumber", args);
	}

	public final ResultItem3 recvLookupByPhoneNumber() throws
			org.apache.thrift.protocol.TProtocolException, ServiceException,
			TApplicationException {
		LookupByPhoneNumberResult result = new LookupByPhoneNumberResult();
		receiveBase(result, "lookupByPhoneNumber");
		// Same outcome order as recvLookupNearby, using the exception field.
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5,
				"lookupByPhoneNumber failed: unknown result");
	}
}
