/*
 * Client stub for a set of paid-call and group-call methods, built on one protocol. For each
 * remote method, a send method copies the caller's values into a fresh args struct and hands it
 * with the method name to the inherited a. A matching recv method passes an empty result struct
 * with the same name to the inherited a and then unpacks it. Unpacking always follows one order: a
 * set success value is returned, else a set exception field is thrown, else a
 * TApplicationException with code 5 reports that the reply carried neither. Primitive arguments
 * also get their set flags raised, because they cannot be null.
 */
package unnamed;

public final class PaidCallServiceClient extends TServiceClient {

	public PaidCallServiceClient(org.apache.thrift.protocol.TProtocol prot) {
		// The same protocol object serves as both input and output, so replies are read from the
		// protocol that requests went to.
		super(prot, prot);
	}

	public final void sendSearchPaidCallUserRate(String countryCode, String rateName) {
		SearchPaidCallUserRateArgs args = new SearchPaidCallUserRateArgs();
		args.countryCode = countryCode;
		args.rateName = rateName;
		a("searchPaidCallUserRate", args);
	}

	/**
	 * Uses the same method-name string as sendSearchPaidCallUserRate, as each recv here does with
	 * its send counterpart.
	 */
	public final java.util.List<PaidCallUserRate> recvSearchPaidCallUserRate()
		throws org.apache.thrift.protocol.TProtocolException, ServiceException,
		TApplicationException {
		SearchPaidCallUserRateResult result = new SearchPaidCallUserRateResult();
		a(result, "searchPaidCallUserRate");
		// Success is checked first, so a result carrying both a value and an exception still
		// returns the value.
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		// When neither field is set, the call ends with TApplicationException code 5 instead of returning null.
		throw new TApplicationException(5, "searchPaidCallUserRate failed: unknown result");
	}

	public final void sendLookupPaidCall(String regionCode, String type, String number) {
		LookupPaidCallArgs args = new LookupPaidCallArgs();
		args.regionCode = regionCode;
		args.type = type;
		args.number = number;
		// The client keeps no per-call state of its own; each send builds a new args object.
		a("lookupPaidCall", args);
	}

	public final FileQueryResult recvLookupPaidCall()
		throws org.apache.thrift.protocol.TProtocolException, ServiceException,
		TApplicationException {
		LookupPaidCallResult result = new LookupPaidCallResult();
		a(result, "lookupPaidCall");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "lookupPaidCall failed: unknown result");
	}

	/**
	 * callType, checkWifiOnly and fallbackDomain are sent along with the same regionCode, type and
	 * number that sendLookupPaidCall takes.
	 */
	public final void sendAcquirePaidCallRoute(CallType callType, String regionCode, String type, String number, boolean checkWifiOnly, String fallbackDomain) {
		AcquirePaidCallRouteArgs args = new AcquirePaidCallRouteArgs();
		args.callType = callType;
		args.regionCode = regionCode;
		args.type = type;
		args.number = number;
		args.checkWifiOnly = checkWifiOnly;
		// checkWifiOnly is a primitive with no null to mark absence, so the set flag is raised
		// explicitly, and it is raised even when the value is false.
		args.setCheckWifiOnlyIsSet();
		args.fallbackDomain = fallbackDomain;
		a("acquirePaidCallRoute", args);
	}

	public final FileQueryResult recvAcquirePaidCallRoute()
		throws org.apache.thrift.protocol.TProtocolException, ServiceException,
		TApplicationException {
		AcquirePaidCallRouteResult result = new AcquirePaidCallRouteResult();
		a(result, "acquirePaidCallRoute");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "acquirePaidCallRoute failed: unknown result");
	}

	public final void sendGetPaidCallBalanceList(String language) {
		GetPaidCallBalanceListArgs args = new GetPaidCallBalanceListArgs();
		args.language = language;
		a("getPaidCallBalanceList", args);
	}

	public final java.util.List<Friend> recvGetPaidCallBalanceList()
		throws org.apache.thrift.protocol.TProtocolException, ServiceException,
		TApplicationException {
		GetPaidCallBalanceListResult result = new GetPaidCallBalanceListResult();
		a(result, "getPaidCallBalanceList");
		if (result.isSetSuccess()) {
			return result.success;
		}
		// This result names its exception field e rather than exception; the unpacking order is
		// otherwise the same.
		if (result.e != null) {
			throw result.e;
		}
		throw new TApplicationException(5, "getPaidCallBalanceList failed: unknown result");
	}

	public final void sendGetPaidCallHistory(long start, String regionCode) {
		GetPaidCallHistoryArgs args = new GetPaidCallHistoryArgs();
		args.start = start;
		args.setStartIsSet();
		// limit is fixed at 20, so callers pass only start and regionCode; both primitives get
		// their set flags raised after assignment.
		args.limit = 20;
		args.setLimitIsSet();
		args.regionCode = regionCode;
		a("getPaidCallHistory", args);
	}

	public final Profile recvGetPaidCallHistory()
		throws org.apache.thrift.protocol.TProtocolException, ServiceException,
		TApplicationException {
		GetPaidCallHistoryResult result = new GetPaidCallHistoryResult();
		a(result, "getPaidCallHistory");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "getPaidCallHistory failed: unknown result");
	}

	/**
	 * All four values are stored unchanged, and both pgCode and paymentGateway go into the same
	 * args struct.
	 */
	public final void sendGetCallCreditProducts(PgCode pgCode, PaymentGateway paymentGateway, String language, String country) {
		GetCallCreditProductsArgs args = new GetCallCreditProductsArgs();
		args.pgCode = pgCode;
		args.paymentGateway = paymentGateway;
		args.language = language;
		args.country = country;
		a("getCallCreditProducts", args);
	}

	public final java.util.List<ChatHistory2> recvGetCallCreditProducts()
		throws org.apache.thrift.protocol.TProtocolException, ServiceException,
		TApplicationException {
		GetCallCreditProductsResult result = new GetCallCreditProductsResult();
		a(result, "getCallCreditProducts");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "getCallCreditProducts failed: unknown result");
	}

	/**
	 * The reservation object is passed through as is; the client adds no checks on any argument.
	 */
	public final void sendReserveCallCreditPurchase(CoinPurchaseReservation reservation) {
		ReserveCallCreditPurchaseArgs args = new ReserveCallCreditPurchaseArgs();
		args.reservation = reservation;
		a("reserveCallCreditPurchase", args);
	}

	public final CoinPurchaseReceipt recvReserveCallCreditPurchase()
		throws org.apache.thrift.protocol.TProtocolException, ServiceException,
		TApplicationException {
		ReserveCallCreditPurchaseResult result = new ReserveCallCreditPurchaseResult();
		a(result, "reserveCallCreditPurchase");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "reserveCallCreditPurchase failed: unknown result");
	}

	public final void sendGetCallCreditPurchaseHistory(CoinPurchaseRequest coinPurchaseReq) {
		GetCallCreditPurchaseHistoryArgs args = new GetCallCreditPurchaseHistoryArgs();
		args.coinPurchaseReq = coinPurchaseReq;
		a("getCallCreditPurchaseHistory", args);
	}

	public final ChatDetail recvGetCallCreditPurchaseHistory()
		throws org.apache.thrift.protocol.TProtocolException, ServiceException,
		TApplicationException {
		GetCallCreditPurchaseHistoryResult result = new GetCallCreditPurchaseHistoryResult();
		a(result, "getCallCreditPurchaseHistory");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "getCallCreditPurchaseHistory failed: unknown result");
	}

	public final void sendRedeemPaidCallVoucher(String regionCode, String voucherCode) {
		RedeemPaidCallVoucherArgs args = new RedeemPaidCallVoucherArgs();
		args.regionCode = regionCode;
		args.voucherCode = voucherCode;
		a("redeemPaidCallVoucher", args);
	}

	public final Announcement recvRedeemPaidCallVoucher()
		throws org.apache.thrift.protocol.TProtocolException, ServiceException,
		TApplicationException {
		RedeemPaidCallVoucherResult result = new RedeemPaidCallVoucherResult();
		a(result, "redeemPaidCallVoucher");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "redeemPaidCallVoucher failed: unknown result");
	}

	public final void sendGetPaidCallMetadata(String regionCode) {
		GetPaidCallMetadataArgs args = new GetPaidCallMetadataArgs();
		args.regionCode = regionCode;
		a("getPaidCallMetadata", args);
	}

	public final Notice2 recvGetPaidCallMetadata()
		throws org.apache.thrift.protocol.TProtocolException, ServiceException,
		TApplicationException {
		GetPaidCallMetadataResult result = new GetPaidCallMetadataResult();
		a(result, "getPaidCallMetadata");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "getPaidCallMetadata failed: unknown result");
	}

	public final void sendAcquireGroupCallRoute(String chatMid) {
		AcquireGroupCallRouteArgs args = new AcquireGroupCallRouteArgs();
		// A null chatMid leaves the field unset in AcquireGroupCallRouteArgs, since isSetChatMid
		// only tests for null.
		args.chatMid = chatMid;
		a("acquireGroupCallRoute", args);
	}

	public final GroupCallRoute recvAcquireGroupCallRoute()
		throws org.apache.thrift.protocol.TProtocolException, ServiceException,
		TApplicationException {
		AcquireGroupCallRouteResult result = new AcquireGroupCallRouteResult();
		a(result, "acquireGroupCallRoute");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "acquireGroupCallRoute failed: unknown result");
	}

	public final void sendGetGroupCall(String chatMid) {
		GetGroupCallArgs args = new GetGroupCallArgs();
		// Sends the same single chatMid as sendAcquireGroupCallRoute, but in a GetGroupCallArgs
		// struct.
		args.chatMid = chatMid;
		a("getGroupCall", args);
	}

	public final GroupCall recvGetGroupCall()
		throws org.apache.thrift.protocol.TProtocolException, ServiceException,
		TApplicationException {
		GetGroupCallResult result = new GetGroupCallResult();
		a(result, "getGroupCall");
		if (result.isSetSuccess()) {
			return result.success;
		}
		// As in recvGetPaidCallBalanceList, the exception field here is named e.
		if (result.e != null) {
			throw result.e;
		}
		throw new TApplicationException(5, "getGroupCall failed: unknown result");
	}

	public final void sendInviteIntoGroupCall(String chatMid, java.util.List<String> contactIds) {
		InviteIntoGroupCallArgs args = new InviteIntoGroupCallArgs();
		args.chatMid = chatMid;
		// The caller's list is assigned as is, without a copy.
		args.contactIds = contactIds;
		a("inviteIntoGroupCall", args);
	}

	/**
	 * There is no success value to return: it ends normally unless the reply sets e, and an empty
	 * reply is not reported as an error.
	 */
	public final void recvInviteIntoGroupCall()
		throws org.apache.thrift.protocol.TProtocolException, ServiceException,
		TApplicationException {
		InviteIntoGroupCallResult result = new InviteIntoGroupCallResult();
		a(result, "inviteIntoGroupCall");
		if (result.e != null) {
			throw result.e;
		}
	}
}
