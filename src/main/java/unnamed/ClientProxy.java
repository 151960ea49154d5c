/*
 * Client-side wrapper for the paid call service: each method takes a fresh request id from
 * ClientFactory, gets a PaidCallServiceClient for it through executeGuarded, and sends one
 * request. The blocking methods read the reply at once, pass failures to the inherited error
 * handlers before rethrowing, and call releaseLegacy6 for the id in a finally block. The fetch
 * methods instead install an AsyncCallTask subclass on the client's HttpTransport before sending,
 * so the reply is read later and the id is released through onFinished; a failure before that
 * point goes to handleFailure.
 */
package unnamed;

import java.util.List;

public final class ClientProxy extends ServiceErrorHandler implements CallService {

	/**
	 * The request type is kept by the superclass and used in execute when the client is looked up.
	 */
	public ClientProxy(RequestType2 type) {
		super(type);
	}

	/**
	 * Called by AsyncCallTask when an asynchronous call ends; it does the same release for the id
	 * that the blocking methods do in their finally blocks.
	 */
	@Override
	protected final void onFinished(int requestId) {
		ClientFactory.getInstance().releaseLegacy6(requestId);
	}

	/**
	 * Gets the client for this request id and request type from ClientFactory.getClient; the cast
	 * throws ClassCastException if the factory hands back a different client type.
	 */
	@Override
	protected final TServiceClient execute(int requestId) {
		return ((PaidCallServiceClient) ClientFactory.getInstance().getClient(9, requestId, requestType));
	}

	/**
	 * Sends SearchPaidCallUserRate and reads its reply on the same client, so the send and the
	 * receive for one request id stay paired.
	 */
	@Override
	public final List<PaidCallUserRate> getCallDetails(String userId, String paidcallUserRateId) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
		// A new id per call; the finally block releases this same id whether the call returns or
		// throws.
		int requestId = ClientFactory.getInstance().nextRequestId();
		try {
			PaidCallServiceClient client = (PaidCallServiceClient) executeGuarded(requestId);
			client.sendSearchPaidCallUserRate(userId, paidcallUserRateId);
			return client.recvSearchPaidCallUserRate();
		} catch (ServiceException ex) {
			// The handler runs first, then the same exception is rethrown so the caller still sees
			// the failure; handleServiceException is static, as AsyncCallTask also calls it
			// through the class name.
			handleServiceException(ex);
			throw ex;
		} catch (TException e) {
			// Other Thrift exceptions go to the instance handler and are then rethrown unchanged.
			handleOtherException(e);
			throw e;
		} finally {
			ClientFactory.getInstance().releaseLegacy6(requestId);
		}
	}

	/**
	 * Non-blocking form of getCallDetails: returns once the request is sent, and the result
	 * reaches the callback through CollectLfkTask.
	 */
	@Override
	public final void fetchCallDetails(String userId, String paidcallUserRateId, final Callback2<List<PaidCallUserRate>> callback) {
		int requestId = ClientFactory.getInstance().nextRequestId();
		try {
			final PaidCallServiceClient client = (PaidCallServiceClient) executeGuarded(requestId);
			((HttpTransport) client.cb().t()).setCallback(new CollectLfkTask(this, requestId, callback, client));
			// Sent only after the task is installed; the task holds the same request id and
			// client, so its computeResult reads this reply and its onFinished releases this id.
			client.sendSearchPaidCallUserRate(userId, paidcallUserRateId);
		} catch (Exception e) {
			// Any throw from getting the client, installing the task or sending is handed to
			// handleFailure with the id and callback, because this method declares no exceptions.
			handleFailure(requestId, callback, e);
		}
	}

	/**
	 * Sends LookupPaidCall with the rate id, contacts and signature, following the same send,
	 * receive, handle-and-rethrow and release steps as getCallDetails.
	 */
	@Override
	public final FileQueryResult getCallStatus(String paidcallUserRateId, String contacts, String gidSignature) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
		int requestId = ClientFactory.getInstance().nextRequestId();
		try {
			PaidCallServiceClient client = (PaidCallServiceClient) executeGuarded(requestId);
			client.sendLookupPaidCall(paidcallUserRateId, contacts, gidSignature);
			return client.recvLookupPaidCall();
		} catch (ServiceException ex) {
			handleServiceException(ex);
			throw ex;
		} catch (TException e) {
			handleOtherException(e);
			throw e;
		} finally {
			ClientFactory.getInstance().releaseLegacy6(requestId);
		}
	}

	/**
	 * Sends AcquirePaidCallRoute with all six arguments in order, including the force flag, and
	 * returns the route reply.
	 */
	@Override
	public final FileQueryResult startCall(CallType ackId, String paidcallUserRateId, String type, String contacts, boolean force, String identifier) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
		int requestId = ClientFactory.getInstance().nextRequestId();
		try {
			PaidCallServiceClient client = (PaidCallServiceClient) executeGuarded(requestId);
			client.sendAcquirePaidCallRoute(ackId, paidcallUserRateId, type, contacts, force, identifier);
			return client.recvAcquirePaidCallRoute();
		} catch (ServiceException ex) {
			handleServiceException(ex);
			throw ex;
		} catch (TException e) {
			handleOtherException(e);
			throw e;
		} finally {
			ClientFactory.getInstance().releaseLegacy6(requestId);
		}
	}

	/**
	 * Sends GetPaidCallBalanceList and waits for the reply; fetchCallList below sends the same
	 * request with a callback.
	 */
	@Override
	public final List<Friend> getCallList(String paidcallUserRateId) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
		int requestId = ClientFactory.getInstance().nextRequestId();
		try {
			PaidCallServiceClient client = (PaidCallServiceClient) executeGuarded(requestId);
			client.sendGetPaidCallBalanceList(paidcallUserRateId);
			return client.recvGetPaidCallBalanceList();
		} catch (ServiceException ex) {
			handleServiceException(ex);
			throw ex;
		} catch (TException e) {
			handleOtherException(e);
			throw e;
		} finally {
			ClientFactory.getInstance().releaseLegacy6(requestId);
		}
	}

	/**
	 * Uses LdmListTask, whose computeResult reads the GetPaidCallBalanceList reply.
	 */
	@Override
	public final void fetchCallList(String paidcallUserRateId, final Callback2<List<Friend>> callback) {
		int requestId = ClientFactory.getInstance().nextRequestId();
		try {
			final PaidCallServiceClient client = (PaidCallServiceClient) executeGuarded(requestId);
			((HttpTransport) client.cb().t()).setCallback(new LdmListTask(this, requestId, callback, client));
			client.sendGetPaidCallBalanceList(paidcallUserRateId);
		} catch (Exception e) {
			handleFailure(requestId, callback, e);
		}
	}

	/**
	 * Sends GetPaidCallHistory for one paid call id and waits; fetchCallInfo sends the same
	 * request asynchronously.
	 */
	@Override
	public final Profile getCallInfo(long paidCallId, String contacts) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
		int requestId = ClientFactory.getInstance().nextRequestId();
		try {
			PaidCallServiceClient client = (PaidCallServiceClient) executeGuarded(requestId);
			client.sendGetPaidCallHistory(paidCallId, contacts);
			return client.recvGetPaidCallHistory();
		} catch (ServiceException ex) {
			handleServiceException(ex);
			throw ex;
		} catch (TException e) {
			handleOtherException(e);
			throw e;
		} finally {
			ClientFactory.getInstance().releaseLegacy6(requestId);
		}
	}

	/**
	 * LekTask reads the GetPaidCallHistory reply once the transport reports success.
	 */
	@Override
	public final void fetchCallInfo(long paidCallId, String contacts, final Callback2<Profile> callback) {
		int requestId = ClientFactory.getInstance().nextRequestId();
		try {
			final PaidCallServiceClient client = (PaidCallServiceClient) executeGuarded(requestId);
			((HttpTransport) client.cb().t()).setCallback(new LekTask(this, requestId, callback, client));
			client.sendGetPaidCallHistory(paidCallId, contacts);
		} catch (Exception e) {
			handleFailure(requestId, callback, e);
		}
	}

	/**
	 * Sends GetCallCreditProducts, passing all four arguments through unchanged.
	 */
	@Override
	public final List<ChatHistory2> getCallRoomList(PgCode metadata2, PaymentGateway momOverride, String momOverride2, String identifier) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
		int requestId = ClientFactory.getInstance().nextRequestId();
		try {
			PaidCallServiceClient client = (PaidCallServiceClient) executeGuarded(requestId);
			client.sendGetCallCreditProducts(metadata2, momOverride, momOverride2, identifier);
			return client.recvGetCallCreditProducts();
		} catch (ServiceException ex) {
			handleServiceException(ex);
			throw ex;
		} catch (TException e) {
			handleOtherException(e);
			throw e;
		} finally {
			ClientFactory.getInstance().releaseLegacy6(requestId);
		}
	}

	/**
	 * Callback form of getCallRoomList; KufListTask reads the GetCallCreditProducts reply.
	 */
	@Override
	public final void fetchCallRoomList(PgCode metadata2, PaymentGateway momOverride, String momOverride2, String identifier, final Callback2<List<ChatHistory2>> callback) {
		int requestId = ClientFactory.getInstance().nextRequestId();
		try {
			final PaidCallServiceClient client = (PaidCallServiceClient) executeGuarded(requestId);
			((HttpTransport) client.cb().t()).setCallback(new KufListTask(this, requestId, callback, client));
			client.sendGetCallCreditProducts(metadata2, momOverride, momOverride2, identifier);
		} catch (Exception e) {
			handleFailure(requestId, callback, e);
		}
	}

	/**
	 * Sends ReserveCallCreditPurchase with the reservation and returns the receipt from the reply.
	 */
	@Override
	public final CoinPurchaseReceipt getCallPolicy(CoinPurchaseReservation request) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
		int requestId = ClientFactory.getInstance().nextRequestId();
		try {
			PaidCallServiceClient client = (PaidCallServiceClient) executeGuarded(requestId);
			client.sendReserveCallCreditPurchase(request);
			return client.recvReserveCallCreditPurchase();
		} catch (ServiceException ex) {
			handleServiceException(ex);
			throw ex;
		} catch (TException e) {
			handleOtherException(e);
			throw e;
		} finally {
			ClientFactory.getInstance().releaseLegacy6(requestId);
		}
	}

	/**
	 * Sends GetCallCreditPurchaseHistory and waits; fetchCallSession is its callback form, using
	 * KttTask.
	 */
	@Override
	public final ChatDetail getCallSession(CoinPurchaseRequest request) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
		int requestId = ClientFactory.getInstance().nextRequestId();
		try {
			PaidCallServiceClient client = (PaidCallServiceClient) executeGuarded(requestId);
			client.sendGetCallCreditPurchaseHistory(request);
			return client.recvGetCallCreditPurchaseHistory();
		} catch (ServiceException ex) {
			handleServiceException(ex);
			throw ex;
		} catch (TException e) {
			handleOtherException(e);
			throw e;
		} finally {
			ClientFactory.getInstance().releaseLegacy6(requestId);
		}
	}

	@Override
	public final void fetchCallSession(CoinPurchaseRequest request, final Callback2<ChatDetail> callback) {
		int requestId = ClientFactory.getInstance().nextRequestId();
		try {
			final PaidCallServiceClient client = (PaidCallServiceClient) executeGuarded(requestId);
			((HttpTransport) client.cb().t()).setCallback(new KttTask(this, requestId, callback, client));
			client.sendGetCallCreditPurchaseHistory(request);
		} catch (Exception e) {
			handleFailure(requestId, callback, e);
		}
	}

	/**
	 * Although its name matches getCallPolicy, this method sends RedeemPaidCallVoucher, and
	 * LexTask reads that reply.
	 */
	@Override
	public final void fetchCallPolicy(String paidcallUserRateId, String type, final Callback2<Announcement> callback) {
		int requestId = ClientFactory.getInstance().nextRequestId();
		try {
			final PaidCallServiceClient client = (PaidCallServiceClient) executeGuarded(requestId);
			((HttpTransport) client.cb().t()).setCallback(new LexTask(this, requestId, callback, client));
			client.sendRedeemPaidCallVoucher(paidcallUserRateId, type);
		} catch (Exception e) {
			handleFailure(requestId, callback, e);
		}
	}

	/**
	 * Sends GetPaidCallMetadata, which is a different request from the group route call in
	 * getCallConfig; LeqTask reads the reply.
	 */
	@Override
	public final void fetchCallConfig(String paidcallUserRateId, final Callback2<Notice2> callback) {
		int requestId = ClientFactory.getInstance().nextRequestId();
		try {
			final PaidCallServiceClient client = (PaidCallServiceClient) executeGuarded(requestId);
			((HttpTransport) client.cb().t()).setCallback(new LeqTask(this, requestId, callback, client));
			client.sendGetPaidCallMetadata(paidcallUserRateId);
		} catch (Exception e) {
			handleFailure(requestId, callback, e);
		}
	}

	/**
	 * Sends AcquireGroupCallRoute for the given id and waits for the reply.
	 */
	@Override
	public final GroupCallRoute getCallConfig(String id) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
		int requestId = ClientFactory.getInstance().nextRequestId();
		try {
			PaidCallServiceClient client = (PaidCallServiceClient) executeGuarded(requestId);
			client.sendAcquireGroupCallRoute(id);
			return client.recvAcquireGroupCallRoute();
		} catch (ServiceException ex) {
			handleServiceException(ex);
			throw ex;
		} catch (TException e) {
			handleOtherException(e);
			throw e;
		} finally {
			ClientFactory.getInstance().releaseLegacy6(requestId);
		}
	}

	/**
	 * Sends GetGroupCall for the room id and waits for the reply.
	 */
	@Override
	public final GroupCall getCallState(String roomId) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
		int requestId = ClientFactory.getInstance().nextRequestId();
		try {
			PaidCallServiceClient client = (PaidCallServiceClient) executeGuarded(requestId);
			client.sendGetGroupCall(roomId);
			return client.recvGetGroupCall();
		} catch (ServiceException ex) {
			handleServiceException(ex);
			throw ex;
		} catch (TException e) {
			handleOtherException(e);
			throw e;
		} finally {
			ClientFactory.getInstance().releaseLegacy6(requestId);
		}
	}

	/**
	 * Sends InviteIntoGroupCall with the member list and returns nothing.
	 */
	@Override
	public final void updateCallMembers(String groupCallId, List<String> contacts) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
		int requestId = ClientFactory.getInstance().nextRequestId();
		try {
			PaidCallServiceClient client = (PaidCallServiceClient) executeGuarded(requestId);
			client.sendInviteIntoGroupCall(groupCallId, contacts);
			// The reply is still read, so the call returns only after it arrives, and failures
			// while reading reach the catch blocks below before the id is released.
			client.recvInviteIntoGroupCall();
		} catch (ServiceException ex) {
			handleServiceException(ex);
			throw ex;
		} catch (TException e) {
			handleOtherException(e);
			throw e;
		} finally {
			ClientFactory.getInstance().releaseLegacy6(requestId);
		}
	}
}
