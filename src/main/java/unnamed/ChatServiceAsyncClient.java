/*
 * Implements ChatServiceAsync by turning each call into one request on a ServiceClient. The client
 * is obtained per request id, and execute picks the factory slot from the request type and the
 * configured connection mode. Most asynchronous methods attach a ServiceMethodCallTask, named
 * after the matching reply, to the client's HttpTransport before writing the request; an immediate
 * failure goes to handleFailure together with the callback. Blocking methods write the request,
 * read the reply on the same client, pass failures through handleServiceException or
 * handleOtherException, rethrow them, and release the id in onFinished. Methods without checked
 * exceptions in their signature use rethrow so those failures still reach the caller. sendMessage
 * chooses between hand-built compact encodings and the regular sendMessage request.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.Set;
import jp.quatenex.line.androig.service.MessageMetadata;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;

/**
 * getClient, handleFailure, handleServiceException, handleOtherException and the requestType field
 * are not defined here and are used through ServiceErrorHandler. This class supplies the two hooks
 * that take and release a pooled client, execute and onFinished.
 */
public final class ChatServiceAsyncClient extends ServiceErrorHandler implements ChatServiceAsync {
    /**
     * Chooses the factory slot for request id i. The first argument is 1 when isLongPollingActive
     * holds and 0 otherwise, and the current requestType goes along in both cases. The result is
     * cast to ServiceClient, so the factory has to return that type for either first argument.
     */
    @Override
    protected final TServiceClient execute(int i) {
        ClientFactory factory = ClientFactory.getInstance();
        RequestType2 requestType22 = this.requestType;
        // Example: requestType LONG_POLLING with connectionMode 5 takes getClient(1, i,
        // LONG_POLLING). The same type with any other mode falls through to getClient(0, i,
        // LONG_POLLING), as does every non-polling type.
        if (isLongPollingActive()) {
            return (ServiceClient) factory.getClient(1, i, requestType22);
        }
        return (ServiceClient) factory.getClient(0, i, requestType22);
    }

    /**
     * The request type is handed to the superclass. It is read back later through this.requestType
     * by execute, onFinished and isLongPollingActive.
     */
    public ChatServiceAsyncClient(RequestType2 requestType22) {
        super(requestType22);
    }

    /**
     * Releases request id i. It branches on the same test as execute, so releaseLegacy2 pairs with
     * getClient(1, ...) and releaseLegacy1 with getClient(0, ...). The pairing holds only while
     * requestType and the configured connectionMode stay unchanged between taking and releasing
     * the id.
     */
    @Override
    protected final void onFinished(int i) {
        if (isLongPollingActive()) {
            ClientFactory.getInstance().releaseLegacy2(i);
        } else {
            ClientFactory.getInstance().releaseLegacy1(i);
        }
    }

    // Polling requests use the alternative client pool only in connection mode 5.
    private boolean isLongPollingActive() {
        RequestType2 requestType22 = this.requestType;
        // Both polling types count, and any other request type gives false whatever the mode. The
        // mode is read from AppConfigHolder on every call rather than kept, so a change takes
        // effect at the next execute or onFinished.
        return (requestType22 == RequestType2.LONG_POLLING || requestType22 == RequestType2.NORMAL_POLLING) && AppConfigHolder.getInstance().config.connectionMode == 5;
    }

    /**
     * Asynchronous form. A fresh request id is taken, the client for it obtained, and a task
     * tagged recv_acceptGroupInvitation attached to the client's transport. Only then is the
     * request written, so the task is already in place when the send runs. The int and the string
     * are forwarded unchanged.
     */
    @Override
    public final void acceptGroupInvitation(int i, String str, Callback2<Void> callback2) {
        // The id is taken before the try so that handleFailure can still be given it when
        // getClient itself throws.
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_acceptGroupInvitation, this, nextRequestId, callback2, serviceClient));
            serviceClient.acceptGroupInvitation(i, str);
        } catch (Exception e) {
            // Any Exception from getClient, the transport cast, the callback setup or the send
            // ends here with the id and the caller's callback. This method has no finally and does
            // not call onFinished itself.
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous, in the same shape as acceptGroupInvitation. The string and the set are written
     * as given, and the reply is read under recv_acceptProximityMatches. With Callback2<Void> the
     * callback carries no result value.
     */
    @Override
    public final void acceptProximityMatches(String str, Set<String> set, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_acceptProximityMatches, this, nextRequestId, callback2, serviceClient));
            serviceClient.acceptProximityMatches(str, set);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Blocking form. acquireCallRoute(str) writes the request, then the no-argument overload reads
     * the reply on the same client, and that list is returned. The two calls must stay in this
     * order and on this one client.
     */
    @Override
    public final List<String> acquireCallRoute(String str) throws TProtocolException, ServiceException, TApplicationException {
        // Taken before the try so that the finally block always has an id to release, even when
        // getClient fails.
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.acquireCallRoute(str);
            return serviceClient.acquireCallRoute();
        } catch (ServiceException e) {
            // The ServiceException passes through handleServiceException and is then rethrown
            // unchanged, so the caller still receives it.
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            // Any other TException goes to handleOtherException instead. An exception that is not
            // a TException, such as a ClassCastException from the cast above, skips both handlers
            // and still passes through finally.
            handleOtherException(e);
            throw e;
        } finally {
            // Runs on success and on every failure path, so each call releases the id it took.
            onFinished(nextRequestId);
        }
    }

    /**
     * Blocking, with no checked exceptions in the signature. The usual try body sits inside an
     * outer catch of Throwable. After the handlers and onFinished have run, rethrow lets a
     * ServiceException or TException escape anyway.
     */
    @Override
    public final String acquireEncryptedAccessToken(AccessTokenRequest accessTokenRequest) {
        try {
            int nextRequestId = ClientFactory.getInstance().nextRequestId();
            try {
                if (false) {
                    throw (ServiceException) null;
                }
                ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
                serviceClient.acquireEncryptedAccessToken(accessTokenRequest);
                return serviceClient.acquireEncryptedAccessToken();
            } catch (ServiceException e) {
                handleServiceException(e);
                throw e;
            } catch (TException e) {
                handleOtherException(e);
                throw e;
            } finally {
                onFinished(nextRequestId);
            }
        } catch (Throwable th) {
            // rethrow never returns normally. Writing throw in front of it tells the compiler this
            // path ends, so no return value is needed after the catch.
            throw rethrow(th);
        }
    }

    /**
     * Asynchronous twin of acquireEncryptedAccessToken. It writes the same request, but the reply
     * is read later under recv_acquireEncryptedAccessToken and its string goes to the callback
     * instead of being returned.
     */
    @Override
    public final void acquireEncryptedAccessTokenAsync(AccessTokenRequest accessTokenRequest, Callback2<String> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_acquireEncryptedAccessToken, this, nextRequestId, callback2, serviceClient));
            serviceClient.acquireEncryptedAccessToken(accessTokenRequest);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous. The leading int is forwarded as the first request argument, here and in the
     * other group, room and contact calls; this class never reads it. The reply tag is
     * recv_blockContact.
     */
    @Override
    public final void blockContact(int i, String str, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_blockContact, this, nextRequestId, callback2, serviceClient));
            serviceClient.blockContact(i, str);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous, with the same arguments and shape as blockContact; only the client call and
     * the recv_blockRecommendation tag differ.
     */
    @Override
    public final void blockRecommendation(int i, String str, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_blockRecommendation, this, nextRequestId, callback2, serviceClient));
            serviceClient.blockRecommendation(i, str);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous. The id list goes to the request as given; this method does no check on it, so
     * an empty or null list is left for the client call to handle.
     */
    @Override
    public final void cancelGroupInvitation(int i, String str, List<String> list, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_cancelGroupInvitation, this, nextRequestId, callback2, serviceClient));
            serviceClient.cancelGroupInvitation(i, str, list);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Blocking. Here the request and reply use distinct sendChangeRequestType and
     * recvChangeRequestType calls, and the RequestContext2 read back is returned. It does not
     * assign this.requestType, so the slot chosen by execute for this object is unchanged.
     */
    @Override
    public final RequestContext2 changeRequestType(String str, RequestType3 requestType3) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.sendChangeRequestType(str, requestType3);
            return serviceClient.recvChangeRequestType();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /** Blocking; a server error surfaces as an exception. */
    @Override
    public final void verifySession(String sessionId) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            // The write comes first and recvVerifySession then reads the reply on the same client.
            // If the write throws, the read is skipped and the id is still released in finally.
            serviceClient.sendVerifySession(sessionId);
            serviceClient.recvVerifySession();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Asynchronous form of the request verifySession sends. It uses an anonymous ServiceCallTask
     * rather than a ServiceMethodCallTask: the task's compute reads the reply with
     * recvVerifySession and yields null for the Void callback.
     */
    @Override
    public final void verifySecurityCenterSession(String sessionId, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            // Declared final so the anonymous task can capture it. The task must read from the
            // same client that writes the request below.
            final ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceCallTask<Void>(this, nextRequestId, callback2) {
                @Override
                protected Void compute() throws TProtocolException, ServiceException, TApplicationException {
                    // Any exception from the read leaves compute. The null return is reached only
                    // when the read succeeds.
                    serviceClient.recvVerifySession();
                    return null;
                }
            });
            serviceClient.sendVerifySession(sessionId);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /** Blocking. It returns the account read back by recvRegisterWithSecurityCenter. */
    @Override
    public final Account2 registerWithSecurityCenter(SnsIdType securityCenterType, String securityCenterCode, String countryCode, String udidHash, Region region, String pin) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            // The six arguments go into one request in the order given. Swapping two of the String
            // arguments would still compile but send the values in the wrong fields.
            serviceClient.sendRegisterWithSecurityCenter(securityCenterType, securityCenterCode, countryCode, udidHash, region, pin);
            return serviceClient.recvRegisterWithSecurityCenter();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Blocking. It returns the dictionary settings read back by recvGetSticon; a failure is handled
     * as for the other calls and then thrown as an IOException with the cause attached.
     */
    @Override
    public final SticonDictionarySettings getSticon() throws java.io.IOException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            // The request carries no arguments; recvGetSticon reads the settings from the same
            // client.
            serviceClient.sendGetSticon();
            return serviceClient.recvGetSticon();
        } catch (ServiceException e) {
            handleServiceException(e);
            // handleServiceException runs before the wrapping. If it throws, that exception leaves
            // in place of the IOException.
            throw new java.io.IOException(e);
        } catch (TException e) {
            try {
                handleOtherException(e);
            } catch (ServiceException converted) {
                // The handler may turn the failure into a service error; that one is reported.
                throw new java.io.IOException(converted);
            }
            // Reached when handleOtherException returns normally; the original TException becomes
            // the cause of the IOException.
            throw new java.io.IOException(e);
        } finally {
            // Runs after either IOException is thrown as well, so the id is released on every
            // path.
            onFinished(nextRequestId);
        }
    }

    /**
     * Blocking, with no arguments and no result. sendClearCredential writes the request, and the
     * reply is read so that a failure in it reaches the catch blocks before the id is released.
     */
    @Override
    public final void clearCredential() throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.sendClearCredential();
            serviceClient.recvClearCredential();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Fire-and-forget. Both the task and handleFailure receive a null callback, so the caller
     * cannot learn whether the request succeeded.
     */
    @Override
    public final void closeProximityMatch(String str) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_closeProximityMatch, this, nextRequestId, null, serviceClient));
            serviceClient.closeProximityMatch(str);
        } catch (Exception e) {
            handleFailure(nextRequestId, null, e);
        }
    }

    /**
     * Asynchronous. The int, the string and the list are written as given, and the Group read
     * under recv_createGroup goes to the callback.
     */
    @Override
    public final void createGroup(int i, String str, List<String> list, Callback2<Group> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_createGroup, this, nextRequestId, callback2, serviceClient));
            serviceClient.createGroup(i, str, list);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous. Like createGroup but without the string argument; the reply under
     * recv_createRoom is delivered as a ChatRoom2.
     */
    @Override
    public final void createRoom(int i, List<String> list, Callback2<ChatRoom2> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_createRoom, this, nextRequestId, callback2, serviceClient));
            serviceClient.createRoom(i, list);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous, but with a LoadDataTask instead of a ServiceMethodCallTask. That task receives
     * this twice, the request id, the callback, the transport itself and the client, and no reply
     * tag.
     */
    @Override
    public final void fetchOperations(long j, int i, long j2, long j3, Map<String, String> map, Callback2<Result<List<Operation>>> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            // The transport is kept in a local because it is needed three times: as a constructor
            // argument of the task, as the target of setCallback, and for the extra parameters.
            HttpTransport httpTransport = (HttpTransport) serviceClient.getOutputProtocol().getTransport();
            httpTransport.setCallback(new LoadDataTask(this, this, nextRequestId, callback2, httpTransport, serviceClient));
            // The extra params are stored on the transport, not passed to fetchOps, so
            // they must be set before the send. They remain on the transport until something else
            // sets them; sendMessage clears them on its full path.
            httpTransport.setExtraParams(map);
            // Only the four numbers go into fetchOps, in order: the first long, the int, then the
            // two remaining longs. The map travels on the transport as set above.
            serviceClient.fetchOps(j, i, j2, j3);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous. The int, the string, the ContactIdType and the second string are written in
     * that order. The reply under recv_findAndAddContactsByMid arrives as a map of string keys to
     * Contact3.
     */
    @Override
    public final void findAndAddContactsByMid(int i, String str, ContactIdType contactIdType, String str2, Callback2<Map<String, Contact3>> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_findAndAddContactsByMid, this, nextRequestId, callback2, serviceClient));
            serviceClient.findAndAddContactsByMid(i, str, contactIdType, str2);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous. The same map-shaped result as the mid variant, from an int and a single
     * string, with recv_findAndAddContactsByUserid as the reply tag.
     */
    @Override
    public final void findAndAddContactsByUserid(int i, String str, Callback2<Map<String, Contact3>> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_findAndAddContactsByUserid, this, nextRequestId, callback2, serviceClient));
            serviceClient.findAndAddContactsByUserid(i, str);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous. The set of strings is written as given, and the result map comes back under
     * recv_findAndAddContactsByPhone.
     */
    @Override
    public final void findAndAddContactsByPhone(int i, Set<String> set, Callback2<Map<String, Contact3>> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_findAndAddContactsByPhone, this, nextRequestId, callback2, serviceClient));
            serviceClient.findAndAddContactsByPhone(i, set);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Blocking. findContactsByPhone(set) writes the request and the no-argument overload reads the
     * Contact3 map that is returned.
     */
    @Override
    public final Map<String, Contact3> findContactsByPhone(Set<String> set) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.findContactsByPhone(set);
            return serviceClient.findContactsByPhone();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Blocking. The single string is the only request argument, and the Contact3 read by the
     * no-argument overload is returned.
     */
    @Override
    public final Contact3 findContactByUserTicket(String str) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.findContactByUserTicket(str);
            return serviceClient.findContactByUserTicket();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Blocking. Same shape as findContactByUserTicket, with findContactByUserid writing and then
     * reading.
     */
    @Override
    public final Contact3 findContactByUserid(String str) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.findContactByUserid(str);
            return serviceClient.findContactByUserid();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Blocking and without a result. The reply is still read so that a failure reported in it is
     * raised here before the id is released.
     */
    @Override
    public final void finishUpdateVerification(String str) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.finishUpdateVerification(str);
            serviceClient.finishUpdateVerification();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Blocking, with no checked exceptions in the signature. sendGenerateUserTicket writes a
     * request with no arguments, and generateUserTicket() reads the UserTicket returned. Failures
     * escape through rethrow after the handlers and onFinished.
     */
    @Override
    public final UserTicket generateUserTicket() {
        try {
            int nextRequestId = ClientFactory.getInstance().nextRequestId();
            try {
                if (false) {
                    throw (ServiceException) null;
                }
                ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
                serviceClient.sendGenerateUserTicket();
                return serviceClient.generateUserTicket();
            } catch (ServiceException e) {
                handleServiceException(e);
                throw e;
            } catch (TException e) {
                handleOtherException(e);
                throw e;
            } finally {
                onFinished(nextRequestId);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Blocking. The string is the only argument, and the new string read by the no-argument
     * overload is returned.
     */
    @Override
    public final String reissueGroupTicket(String str) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.reissueGroupTicket(str);
            return serviceClient.reissueGroupTicket();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Blocking. The Group read back for the given string is returned as is, with no null check in
     * this method.
     */
    @Override
    public final Group findGroupByTicket(String str) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.findGroupByTicket(str);
            return serviceClient.findGroupByTicket();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Blocking counterpart to the asynchronous invitation calls. Three arguments are written, and
     * the reply is read only so that its failure surfaces; there is no result.
     */
    @Override
    public final void acceptGroupInvitationByTicket(int i, String str, String str2) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.acceptGroupInvitationByTicket(i, str, str2);
            serviceClient.acceptGroupInvitationByTicket();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Asynchronous. The client call is named updateGroupPreferenceAttribute while the reply tag is
     * recv_updateGroupPreference. This method is where the two are linked. The preference map is
     * written as given.
     */
    @Override
    public final void updateGroupPreference(int i, String str, Map<GroupPreferenceKey, String> map, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_updateGroupPreference, this, nextRequestId, callback2, serviceClient));
            serviceClient.updateGroupPreferenceAttribute(i, str, map);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Blocking. Returns the set of strings read by the no-argument overload after writing the
     * string argument.
     */
    @Override
    public final Set<String> getAcceptedProximityMatches(String str) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.getAcceptedProximityMatches(str);
            return serviceClient.getAcceptedProximityMatches();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Asynchronous with no request arguments. The list of ids comes back under
     * recv_getAllContactIds.
     */
    @Override
    public final void getAllContactIds(Callback2<List<String>> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_getAllContactIds, this, nextRequestId, callback2, serviceClient));
            serviceClient.sendGetAllContactIds();
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous with no request arguments. The same shape as getAllContactIds, under
     * recv_getBlockedContactIds.
     */
    @Override
    public final void getBlockedContactIds(Callback2<List<String>> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_getBlockedContactIds, this, nextRequestId, callback2, serviceClient));
            serviceClient.sendGetBlockedContactIds();
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous with no request arguments. The same shape again, with
     * recv_getBlockedRecommendationIds as the tag.
     */
    @Override
    public final void getBlockedRecommendationIds(Callback2<List<String>> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_getBlockedRecommendationIds, this, nextRequestId, callback2, serviceClient));
            serviceClient.sendGetBlockedRecommendationIds();
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Blocking, with no checked exceptions in the signature. getContact(str) writes, getContact()
     * reads the Contact3 returned, and failures leave through rethrow.
     */
    @Override
    public final Contact3 getContact(String str) {
        try {
            int nextRequestId = ClientFactory.getInstance().nextRequestId();
            try {
                if (false) {
                    throw (ServiceException) null;
                }
                ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
                serviceClient.getContact(str);
                return serviceClient.getContact();
            } catch (ServiceException e) {
                handleServiceException(e);
                throw e;
            } catch (TException e) {
                handleOtherException(e);
                throw e;
            } finally {
                onFinished(nextRequestId);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Asynchronous twin of getContact. The same getContact(str) write is used, but the Contact3
     * reaches the callback under recv_getContact.
     */
    @Override
    public final void getContactAsync(String str, Callback2<Contact3> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_getContact, this, nextRequestId, callback2, serviceClient));
            serviceClient.getContact(str);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Blocking, with no checked exceptions in the signature. The id list is written as given, and
     * the list read back is returned.
     */
    @Override
    public final List<Contact3> getContacts(List<String> list) {
        try {
            int nextRequestId = ClientFactory.getInstance().nextRequestId();
            try {
                if (false) {
                    throw (ServiceException) null;
                }
                ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
                serviceClient.getContacts(list);
                return serviceClient.getContacts();
            } catch (ServiceException e) {
                handleServiceException(e);
                throw e;
            } catch (TException e) {
                handleOtherException(e);
                throw e;
            } finally {
                onFinished(nextRequestId);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Asynchronous twin of getContacts. It writes the same request, and the reply tag is
     * recv_getContacts.
     */
    @Override
    public final void getContactsAsync(List<String> list, Callback2<List<Contact3>> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_getContacts, this, nextRequestId, callback2, serviceClient));
            serviceClient.getContacts(list);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Blocking. The Group read back is returned; failures pass the handlers and are rethrown as
     * declared.
     */
    @Override
    public final Group getGroup(String str) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.getGroup(str);
            return serviceClient.getGroup();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Asynchronous twin of getGroup. It writes the same request, and the Group reaches the
     * callback under recv_getGroup.
     */
    @Override
    public final void getGroupAsync(String str, Callback2<Group> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_getGroup, this, nextRequestId, callback2, serviceClient));
            serviceClient.getGroup(str);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Blocking. Same shape as getGroup, but through getCompactGroup on the client; the result is
     * still typed Group.
     */
    @Override
    public final Group getCompactGroup(String str) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.getCompactGroup(str);
            return serviceClient.getCompactGroup();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Blocking. Same shape as getGroup, through getGroupWithoutMembers.
     */
    @Override
    public final Group getGroupWithoutMembers(String str) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.getGroupWithoutMembers(str);
            return serviceClient.getGroupWithoutMembers();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Asynchronous twin of getGroupWithoutMembers, with recv_getGroupWithoutMembers as the reply
     * tag.
     */
    @Override
    public final void getGroupWithoutMembersAsync(String str, Callback2<Group> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_getGroupWithoutMembers, this, nextRequestId, callback2, serviceClient));
            serviceClient.getGroupWithoutMembers(str);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous with no request arguments. The list of group ids comes back under
     * recv_getGroupIdsInvited.
     */
    @Override
    public final void getGroupIdsInvited(Callback2<List<String>> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_getGroupIdsInvited, this, nextRequestId, callback2, serviceClient));
            serviceClient.sendGetGroupIdsInvited();
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous with no request arguments. The counterpart of getGroupIdsInvited, under
     * recv_getGroupIdsJoined.
     */
    @Override
    public final void getGroupIdsJoined(Callback2<List<String>> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_getGroupIdsJoined, this, nextRequestId, callback2, serviceClient));
            serviceClient.sendGetGroupIdsJoined();
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Blocking with no arguments. sendGetIdentityIdentifier writes, and getIdentityIdentifier() on
     * the client reads the string returned.
     */
    @Override
    public final String getIdentityIdentifier() throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.sendGetIdentityIdentifier();
            return serviceClient.getIdentityIdentifier();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Blocking, with no checked exceptions in the signature, returning a primitive long. There is
     * no sentinel value: a failure reaches the caller only as an exception thrown through rethrow.
     */
    @Override
    public final long getLastOpRevision() {
        try {
            int nextRequestId = ClientFactory.getInstance().nextRequestId();
            try {
                if (false) {
                    throw (ServiceException) null;
                }
                ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
                serviceClient.sendGetLastOpRevision();
                return serviceClient.getLastOpRevision();
            } catch (ServiceException e) {
                handleServiceException(e);
                throw e;
            } catch (TException e) {
                handleOtherException(e);
                throw e;
            } finally {
                onFinished(nextRequestId);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Blocking, with no checked exceptions in the signature. sendGetProfile writes and
     * getProfile() reads the Profile2 returned.
     */
    @Override
    public final Profile2 getProfile() {
        try {
            int nextRequestId = ClientFactory.getInstance().nextRequestId();
            try {
                if (false) {
                    throw (ServiceException) null;
                }
                ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
                serviceClient.sendGetProfile();
                return serviceClient.getProfile();
            } catch (ServiceException e) {
                handleServiceException(e);
                throw e;
            } catch (TException e) {
                handleOtherException(e);
                throw e;
            } finally {
                onFinished(nextRequestId);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Asynchronous twin of getProfile. It writes the same sendGetProfile request, and the reply
     * tag is recv_getProfile.
     */
    @Override
    public final void getProfileAsync(Callback2<Profile2> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_getProfile, this, nextRequestId, callback2, serviceClient));
            serviceClient.sendGetProfile();
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous. It sends the same request as getProfileAsync, but attaches a GetProfileTask2,
     * which receives this twice, instead of a ServiceMethodCallTask, so the reply is handled by
     * that task.
     */
    @Override
    public final void loadProfile(Callback2<Profile2> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new GetProfileTask2(this, this, nextRequestId, callback2, serviceClient));
            serviceClient.sendGetProfile();
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Blocking. The string argument is written, and the candidates read back are returned.
     */
    @Override
    public final ProximityMatchCandidates getProximityMatchCandidateList(String str) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.getProximityMatchCandidateList(str);
            return serviceClient.getProximityMatchCandidateList();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Asynchronous with no request arguments. The id list arrives under recv_getRecommendationIds.
     */
    @Override
    public final void getRecommendationIds(Callback2<List<String>> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_getRecommendationIds, this, nextRequestId, callback2, serviceClient));
            serviceClient.sendGetRecommendationIds();
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Blocking, with no checked exceptions in the signature. The ChatRoom2 read back for the
     * string is returned, and failures leave through rethrow.
     */
    @Override
    public final ChatRoom2 getRoom(String str) {
        try {
            int nextRequestId = ClientFactory.getInstance().nextRequestId();
            try {
                if (false) {
                    throw (ServiceException) null;
                }
                ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
                serviceClient.getRoom(str);
                return serviceClient.getRoom();
            } catch (ServiceException e) {
                handleServiceException(e);
                throw e;
            } catch (TException e) {
                handleOtherException(e);
                throw e;
            } finally {
                onFinished(nextRequestId);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Blocking with no arguments. Returns the DeviceInfo list read by getSessions() on the client.
     */
    @Override
    public final List<DeviceInfo> getSessions() throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.sendGetSessions();
            return serviceClient.getSessions();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Blocking, with no checked exceptions in the signature. sendGetSettings writes a bare request
     * and the Settings2 read back is returned.
     */
    @Override
    public final Settings2 getSettings() {
        try {
            int nextRequestId = ClientFactory.getInstance().nextRequestId();
            try {
                if (false) {
                    throw (ServiceException) null;
                }
                ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
                serviceClient.sendGetSettings();
                return serviceClient.getSettings();
            } catch (ServiceException e) {
                handleServiceException(e);
                throw e;
            } catch (TException e) {
                handleOtherException(e);
                throw e;
            } finally {
                onFinished(nextRequestId);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Blocking. The int is forwarded as the only request argument, and the Settings2 read back is
     * returned.
     */
    @Override
    public final Settings2 getSettingsAttributes(int i) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.getSettingsAttributes(i);
            return serviceClient.getSettingsAttributes();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Asynchronous twin of getSettingsAttributes(int), with recv_getSettingsAttributes as the
     * reply tag.
     */
    @Override
    public final void getSettingsAttributesAsync(int i, Callback2<Settings2> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_getSettingsAttributes, this, nextRequestId, callback2, serviceClient));
            serviceClient.getSettingsAttributes(i);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Blocking. It takes a set of SettingAttribute instead of an int, through the
     * getSettingsAttributes2 pair on the client.
     */
    @Override
    public final Settings2 getSettingsAttributes2(Set<SettingAttribute> set) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.getSettingsAttributes2(set);
            return serviceClient.getSettingsAttributes2();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Asynchronous twin of getSettingsAttributes2, with recv_getSettingsAttributes2 as the reply
     * tag.
     */
    @Override
    public final void getSettingsAttributes2Async(Set<SettingAttribute> set, Callback2<Settings2> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_getSettingsAttributes2, this, nextRequestId, callback2, serviceClient));
            serviceClient.getSettingsAttributes2(set);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous. The int, the string and the id list are written as given, and the reply under
     * recv_inviteIntoGroup carries no value.
     */
    @Override
    public final void inviteIntoGroup(int i, String str, List<String> list, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_inviteIntoGroup, this, nextRequestId, callback2, serviceClient));
            serviceClient.inviteIntoGroup(i, str, list);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous. Same arguments as inviteIntoGroup; only the client call and the
     * recv_inviteIntoRoom tag differ.
     */
    @Override
    public final void inviteIntoRoom(int i, String str, List<String> list, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_inviteIntoRoom, this, nextRequestId, callback2, serviceClient));
            serviceClient.inviteIntoRoom(i, str, list);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Blocking. Returns the primitive boolean read back for the string; a failure is an exception,
     * never a false result.
     */
    @Override
    public final boolean isUseridAvailable(String str) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.isUseridAvailable(str);
            return serviceClient.isUseridAvailable();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Asynchronous. Same argument shape as inviteIntoGroup, under recv_kickoutFromGroup.
     */
    @Override
    public final void kickoutFromGroup(int i, String str, List<String> list, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_kickoutFromGroup, this, nextRequestId, callback2, serviceClient));
            serviceClient.kickoutFromGroup(i, str, list);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous overload of leaveGroup; it is told apart from the blocking one below only by
     * the callback parameter.
     */
    @Override
    public final void leaveGroup(int i, String str, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_leaveGroup, this, nextRequestId, callback2, serviceClient));
            serviceClient.leaveGroup(i, str);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Blocking overload. It writes the same request as the asynchronous leaveGroup, then reads the
     * reply on the same client so that failures are raised here.
     */
    @Override
    public final void leaveGroup(int i, String str) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.leaveGroup(i, str);
            serviceClient.leaveGroup();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Asynchronous. The int and the string are written, and the reply tag is recv_leaveRoom.
     */
    @Override
    public final void leaveRoom(int i, String str, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_leaveRoom, this, nextRequestId, callback2, serviceClient));
            serviceClient.leaveRoom(i, str);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Blocking. The string is the only argument; the reply is read so that a failure surfaces
     * before onFinished.
     */
    @Override
    public final void logoutSession(String str) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.logoutSession(str);
            serviceClient.logoutSession();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Fire-and-forget with no request arguments. The task and handleFailure both get a null
     * callback.
     */
    @Override
    public final void noop() {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_noop, this, nextRequestId, null, serviceClient));
            serviceClient.sendNoop();
        } catch (Exception e) {
            handleFailure(nextRequestId, null, e);
        }
    }

    /**
     * Fire-and-forget. The long is the only request argument and no callback is attached, so the
     * outcome is not reported.
     */
    @Override
    public final void notifySleep(long j) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_notifySleep, this, nextRequestId, null, serviceClient));
            serviceClient.notifySleep(j);
        } catch (Exception e) {
            handleFailure(nextRequestId, null, e);
        }
    }

    /**
     * Asynchronous. The long, the Region and the two strings are written in that order, and the
     * reply under recv_notifyUpdated carries no value.
     */
    @Override
    public final void notifyUpdated(long j, Region region, String str, String str2, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_notifyUpdated, this, nextRequestId, callback2, serviceClient));
            serviceClient.notifyUpdated(j, region, str, str2);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous. The Location2 is the only request argument, and the string result goes to the
     * callback.
     */
    @Override
    public final void openProximityMatch(Location2 location2, Callback2<String> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_openProximityMatch, this, nextRequestId, callback2, serviceClient));
            serviceClient.openProximityMatch(location2);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Blocking. It returns the account read by the registerWithPhoneNumber reply.
     */
    @Override
    public final Account2 loadAccount(String str) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            // The single string is the only request argument; the no-argument overload then reads
            // the Account2 that is returned.
            serviceClient.registerWithPhoneNumber(str);
            return serviceClient.registerWithPhoneNumber();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Blocking. Five arguments go into one request, and the returned string comes from
     * the registerDeviceWithIdentityCredential reply.
     */
    @Override
    public final String registerCredential(String str, CredentialInfo credentialInfo, String str2, String str3, String str4) throws TProtocolException, ServiceException,
            TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            // The five values are written in the order given, so the CredentialInfo always sits
            // second in the request.
            serviceClient.registerDeviceWithIdentityCredential(str, credentialInfo, str2, str3, str4);
            return serviceClient.registerDeviceWithIdentityCredential();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Asynchronous. The reply under recv_registerUserid is delivered as a Boolean.
     */
    @Override
    public final void registerUserid(int i, String str, Callback2<Boolean> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_registerUserid, this, nextRequestId, callback2, serviceClient));
            serviceClient.registerUserid(i, str);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous. Same int and string shape as acceptGroupInvitation, with
     * recv_rejectGroupInvitation as the tag.
     */
    @Override
    public final void rejectGroupInvitation(int i, String str, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_rejectGroupInvitation, this, nextRequestId, callback2, serviceClient));
            serviceClient.rejectGroupInvitation(i, str);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous. The int and the string are written; the reply under recv_removeAllMessages
     * carries no value.
     */
    @Override
    public final void removeAllMessages(int i, String str, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_removeAllMessages, this, nextRequestId, callback2, serviceClient));
            serviceClient.removeAllMessages(i, str);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Blocking, with no result. The long, the ReportType and the string are written, and the reply
     * is read only so that a failure surfaces.
     */
    @Override
    public final void report(long j, ReportType reportType, String str) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.report(j, reportType, str);
            serviceClient.report();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Blocking, with no checked exceptions in the signature. The long and the Profile2 are
     * written, and failures leave through rethrow.
     */
    @Override
    public final void reportProfile(long j, Profile2 profile2) {
        try {
            int nextRequestId = ClientFactory.getInstance().nextRequestId();
            try {
                if (false) {
                    throw (ServiceException) null;
                }
                ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
                serviceClient.reportProfile(j, profile2);
                serviceClient.reportProfile();
            } catch (ServiceException e) {
                handleServiceException(e);
                throw e;
            } catch (TException e) {
                handleOtherException(e);
                throw e;
            } finally {
                onFinished(nextRequestId);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Blocking, with no checked exceptions in the signature. Same shape as reportProfile, with a
     * Settings2 in place of the profile.
     */
    @Override
    public final void reportSettings(long j, Settings2 settings2) {
        try {
            int nextRequestId = ClientFactory.getInstance().nextRequestId();
            try {
                if (false) {
                    throw (ServiceException) null;
                }
                ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
                serviceClient.reportSettings(j, settings2);
                serviceClient.reportSettings();
            } catch (ServiceException e) {
                handleServiceException(e);
                throw e;
            } catch (TException e) {
                handleOtherException(e);
                throw e;
            } finally {
                onFinished(nextRequestId);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Blocking. The CredentialInfo and the two strings go into one request; there is no result.
     */
    @Override
    public final void requestAccountPasswordReset(CredentialInfo credentialInfo, String str, String str2) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.requestAccountPasswordReset(credentialInfo, str, str2);
            serviceClient.requestAccountPasswordReset();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Blocking. It is implemented with the resendPinCode pair on the client, which writes the
     * string and then reads the reply.
     */
    @Override
    public final void resendVerification(String str) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.resendPinCode(str);
            serviceClient.resendPinCode();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Asynchronous. The int, the two strings and the byte are written unchanged, and the reply tag
     * is recv_sendChatChecked.
     */
    @Override
    public final void sendChatChecked(int i, String str, String str2, byte b, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_sendChatChecked, this, nextRequestId, callback2, serviceClient));
            serviceClient.sendChatChecked(i, str, str2, b);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous. Same four arguments as sendChatChecked, under recv_sendChatRemoved.
     */
    @Override
    public final void sendChatRemoved(int i, String str, String str2, byte b, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_sendChatRemoved, this, nextRequestId, callback2, serviceClient));
            serviceClient.sendChatRemoved(i, str, str2, b);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Sends one message. The compact type derived from incomingCall selects either a hand-written
     * compact encoding sent with ProxyType.COMPACT_MESSAGE or the regular sendMessage request. In
     * each compact branch the reply tag is recv_sendMessageForLineCompactProtocol, and the
     * extraParam map goes straight to send.
     */
    @Override
    public final void sendMessage(int i, IncomingCall incomingCall, Map<String, String> extraParam, Callback2<IncomingCall> callback2) {
        // Computed before the request id is taken and outside the try. If it throws, the exception
        // reaches the caller directly, with no id to release and no handleFailure call.
        CompactMessageType messageType = MessageHelper.toCompactType(incomingCall);
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            // If toCompactType returns null, switching on it throws NullPointerException, and the
            // catch below passes that to handleFailure.
            switch (messageType) {
                case TEXT_V1:
                    ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_sendMessageForLineCompactProtocol, this, nextRequestId, callback2, serviceClient));
                    TProtocol cb2 = serviceClient.getOutputProtocol();
                    // The body is the target id, a tab, then the text, written as one string. For
                    // example, to "c01" and text "ok" give "c01\tok".
                    String str = incomingCall.to;
                    StringBuilder sb = new StringBuilder();
                    sb.append(str);
                    sb.append("\t");
                    sb.append(incomingCall.text);
                    String sb2 = sb.toString();
                    // Field order: the literal type byte 1, the content type byte, the int, then
                    // the joined string.
                    cb2.writeByte((byte) 1);
                    // A null content type is written as -1, which the byte cast stores as 0xFF.
                    cb2.writeByte((byte) (incomingCall.contentType != null ? incomingCall.contentType.getValue() : -1));
                    cb2.writeI32(i);
                    cb2.writeString(sb2);
                    ((HttpTransport) cb2.getTransport()).send(ProxyType.COMPACT_MESSAGE, extraParam);
                    break;
                case TEXT_V2:
                    // Each helper takes the same id, client and callback, attaches its own task
                    // and sends; any exception from it lands in the catch below.
                    sendCompactTextV2(i, incomingCall, callback2, nextRequestId, serviceClient, extraParam);
                    break;
                case STICKER_V2:
                    sendCompactStickerV2(i, incomingCall, callback2, nextRequestId, serviceClient, extraParam);
                    break;
                case E2EE_TEXT_V1:
                case E2EE_LOCATION_V1:
                    // Both E2EE types share one encoder, and the type itself is passed in so that
                    // it is written as the first byte.
                    sendCompactE2eeMessage(messageType, i, incomingCall, callback2, nextRequestId, serviceClient, extraParam);
                    break;
                default:
                    // Regular path: this message type has no compact branch of its own.
                    HttpTransport httpTransport = (HttpTransport) serviceClient.getOutputProtocol().getTransport();
                    httpTransport.setCallback(new ServiceMethodCallTask(ServiceMethod.recv_sendMessage, this, nextRequestId, callback2, serviceClient));
                    // Clears any map left on the transport, such as one set by fetchOperations.
                    // The extraParam argument is not used on this path.
                    httpTransport.setExtraParams((Map) null);
                    // A messageFlag of 1 turns compression off for this request; any other value
                    // leaves the transport's setting as it is.
                    if (1 == incomingCall.messageFlag) {
                        httpTransport.setCompress(Boolean.valueOf(false));
                    }
                    serviceClient.sendMessage(i, incomingCall);
                    break;
            }
        } catch (Exception e) {
            // Exceptions from any branch end here, including a bad hex id in the compact helpers,
            // with the id and the caller's callback.
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Writes the TEXT_V2 compact body: the type byte, the chat kind byte derived from the target
     * id, the int, sixteen bytes from the id, the encoded text through cb.a, then the version from
     * getEmtVersion as a 16-bit value.
     */
    private void sendCompactTextV2(int i, IncomingCall incomingCall, Callback2<IncomingCall> callback2, int i2, ServiceClient serviceClient, Map<String, String> extraParam) throws TransportException {
        ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_sendMessageForLineCompactProtocol, this, i2, callback2, serviceClient));
        String str = incomingCall.to;
        // The chat kind is derived from the same target id whose hex digits are written below.
        ChatKind chatKind = MessageHelper.chatTypeFromId(str);
        TProtocol cb = serviceClient.getOutputProtocol();
        cb.writeByte((byte) CompactMessageType.TEXT_V2.getValue());
        cb.writeByte((byte) chatKind.getValue());
        cb.writeI32(i);
        // The 32 hex digits after the first character of the id are written as 16 bytes.
        for (int i3 = 0; i3 < 16; i3++) {
            // Pair k is read from characters 2k+1 and 2k+2, so the id needs at least 33
            // characters. A shorter id throws StringIndexOutOfBoundsException and a non-hex pair
            // throws NumberFormatException. Example: the pair "ff" parses to 255, which the byte
            // cast stores as -1.
            cb.writeByte((byte) Integer.parseInt(str.substring((i3 * 2) + 1, (i3 * 2) + 2 + 1), 16));
        }
        cb.a(MessageHelper.encodeToBuffer(incomingCall.text));
        // The cast to short keeps only the low 16 bits of whatever getEmtVersion returns.
        cb.writeI16((short) MessageHelper.getEmtVersion(incomingCall));
        ((HttpTransport) cb.getTransport()).send(ProxyType.COMPACT_MESSAGE, extraParam);
    }

    /**
     * Writes the STICKER_V2 compact body. The header is the same as for TEXT_V2, followed by four
     * fields from the message metadata: the package id through cb.a, the version and the sticker
     * id as 32-bit values, and the option tag through cb.a.
     */
    private void sendCompactStickerV2(int i, IncomingCall incomingCall, Callback2<IncomingCall> callback2, int i2, ServiceClient serviceClient, Map<String, String> extraParam) throws TransportException {
        ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_sendMessageForLineCompactProtocol, this, i2, callback2, serviceClient));
        String str = incomingCall.to;
        ChatKind chatKind = MessageHelper.chatTypeFromId(str);
        TProtocol cb = serviceClient.getOutputProtocol();
        cb.writeByte((byte) CompactMessageType.STICKER_V2.getValue());
        cb.writeByte((byte) chatKind.getValue());
        cb.writeI32(i);
        // The 32 hex digits after the first character of the id are written as 16 bytes.
        for (int i3 = 0; i3 < 16; i3++) {
            // Same id-to-bytes conversion as in sendCompactTextV2, with the same 33-character
            // minimum.
            cb.writeByte((byte) Integer.parseInt(str.substring((i3 * 2) + 1, (i3 * 2) + 2 + 1), 16));
        }
        // The metadata is built from incomingCall.contentMetadata each time; the sticker values
        // are read from this wrapper rather than from the message itself.
        MessageMetadata messageMetadata = new MessageMetadata(incomingCall.contentMetadata);
        cb.a(messageMetadata.getStickerPackageId());
        // Both values are cast to int before they are written as 32-bit fields.
        cb.writeI32((int) messageMetadata.getStickerVersion());
        cb.writeI32((int) messageMetadata.getStickerId());
        cb.a(messageMetadata.getStickerOption().getTag());
        ((HttpTransport) cb.getTransport()).send(ProxyType.COMPACT_MESSAGE, extraParam);
    }

    /**
     * Writes the E2EE compact body for the type passed in: the type byte, the chat kind byte, the
     * int and sixteen id bytes, a literal byte 1, then five values from E2eeMessageCodec through
     * cb.a.
     */
    private void sendCompactE2eeMessage(CompactMessageType compactMessageType, int i, IncomingCall incomingCall, Callback2<IncomingCall> callback2, int i2, ServiceClient serviceClient, Map<String, String> extraParam) throws TransportException {
        ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_sendMessageForLineCompactProtocol, this, i2, callback2, serviceClient));
        String str = incomingCall.to;
        ChatKind chatKind = MessageHelper.chatTypeFromId(str);
        TProtocol cb = serviceClient.getOutputProtocol();
        cb.writeByte((byte) compactMessageType.getValue());
        cb.writeByte((byte) chatKind.getValue());
        cb.writeI32(i);
        // The 32 hex digits after the first character of the id are written as 16 bytes.
        for (int i3 = 0; i3 < 16; i3++) {
            // Same id-to-bytes conversion as the other compact helpers.
            cb.writeByte((byte) Integer.parseInt(str.substring((i3 * 2) + 1, (i3 * 2) + 2 + 1), 16));
        }
        cb.writeByte((byte) 1);
        // The five values go in this fixed order: nonce, MAC, encrypted body, sender key id,
        // receiver key id. Reordering them changes the wire layout.
        cb.a(E2eeMessageCodec.getNonce(incomingCall));
        cb.a(E2eeMessageCodec.getMac(incomingCall));
        cb.a(E2eeMessageCodec.getEncryptedBody(incomingCall));
        cb.a(E2eeMessageCodec.getSenderKeyId(incomingCall));
        cb.a(E2eeMessageCodec.getReceiverKeyId(incomingCall));
        ((HttpTransport) cb.getTransport()).send(ProxyType.COMPACT_MESSAGE, extraParam);
    }

    /**
     * Asynchronous. It always uses the regular request, with no compact branch and no handling of
     * extra parameters or compression, unlike sendMessage.
     */
    @Override
    public final void sendMessageToMyHome(int i, IncomingCall incomingCall, Callback2<IncomingCall> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_sendMessageToMyHome, this, nextRequestId, callback2, serviceClient));
            serviceClient.sendMessageToMyHome(i, incomingCall);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Blocking, with no checked exceptions in the signature. The CredentialInfo and the two
     * strings are written, and failures leave through rethrow.
     */
    @Override
    public final void setIdentityCredential(CredentialInfo credentialInfo, String str, String str2) {
        try {
            int nextRequestId = ClientFactory.getInstance().nextRequestId();
            try {
                if (false) {
                    throw (ServiceException) null;
                }
                ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
                serviceClient.setIdentityCredential(credentialInfo, str, str2);
                serviceClient.setIdentityCredential();
            } catch (ServiceException e) {
                handleServiceException(e);
                throw e;
            } catch (TException e) {
                handleOtherException(e);
                throw e;
            } finally {
                onFinished(nextRequestId);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Asynchronous. The int, the ChatKind, the string and the boolean are written in that order,
     * and the reply carries no value.
     */
    @Override
    public final void setNotificationsEnabled(int i, ChatKind chatKind, String str, boolean z, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_setNotificationsEnabled, this, nextRequestId, callback2, serviceClient));
            serviceClient.setNotificationsEnabled(i, chatKind, str, z);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    @Override
    public final VerificationResult startVerification(String str, RequestContext requestContext, String str2, String str3, Region region, String str4, String str5, VerificationOptions verificationOptions)
            throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            // The ninth request argument is fixed to null here; startExtendedVerification is the
            // variant that supplies it.
            serviceClient.startVerification(str, requestContext, str2, str3, region, str4, str5, verificationOptions, null);
            return serviceClient.startVerification();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    @Override
    public final VerificationResult startExtendedVerification(String str, RequestContext requestContext, String str2, String str3, Region region, String str4, String str5, VerificationOptions verificationOptions, String str6)
            throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            // Same request as startVerification, with str6 in the last position instead of null;
            // the VerificationResult is read the same way.
            serviceClient.startVerification(str, requestContext, str2, str3, region, str4, str5, verificationOptions, str6);
            return serviceClient.startVerification();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Asynchronous. The int and the list of ContactSyncEntry are written, and the result arrives
     * as a map of ContactBatch values under recv_syncContacts.
     */
    @Override
    public final void syncContacts(int i, List<ContactSyncEntry> list, Callback2<Map<String, ContactBatch>> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_syncContacts, this, nextRequestId, callback2, serviceClient));
            serviceClient.syncContacts(i, list);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous. Same shape as blockContact, with recv_unblockContact as the tag.
     */
    @Override
    public final void unblockContact(int i, String str, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_unblockContact, this, nextRequestId, callback2, serviceClient));
            serviceClient.unblockContact(i, str);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous. Same shape as blockRecommendation, with recv_unblockRecommendation as the tag.
     */
    @Override
    public final void unblockRecommendation(int i, String str, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_unblockRecommendation, this, nextRequestId, callback2, serviceClient));
            serviceClient.unblockRecommendation(i, str);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Logging out releases this device's registration on the server, so it is the same call as
     * unregisterUserAndDevice; the callback gets the server's answer.
     */
    @Override
    public final void logout(Callback2<String> callback2) {
        // The callback is passed straight through, so its String value comes from the
        // recv_unregisterUserAndDevice reply.
        unregisterUserAndDevice(callback2);
    }

    /**
     * Called when the peer mid holds an older hidden-chat key than ours: our key travels in the
     * public keychain, so it is published again and the peer is told to fetch it.
     */
    @Override
    public final void resendKeyExchange(String mid) {
        // If republishKey throws, the exception leaves this method and no notify request is
        // written.
        PrivateChatManager.getInstance().republishKey();
        // notifyUpdatePublicKeychain attaches no callback, so its outcome is not reported back to
        // the caller here.
        notifyUpdatePublicKeychain(mid);
    }

    @Override
    public final PhoneVerificationResponse verifyDevice(String sessionId, String pinCode, String udidHash, String migrationPincodeSessionId, String oldUdidHash) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            // It is implemented with the verifyPhoneNumber pair on the client, and the five
            // strings are written in parameter order.
            serviceClient.verifyPhoneNumber(sessionId, pinCode, udidHash, migrationPincodeSessionId, oldUdidHash);
            return serviceClient.verifyPhoneNumber();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Asynchronous with no request arguments. The string result comes back under
     * recv_unregisterUserAndDevice; logout goes through this method.
     */
    @Override
    public final void unregisterUserAndDevice(Callback2<String> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_unregisterUserAndDevice, this, nextRequestId, callback2, serviceClient));
            serviceClient.sendUnregisterUserAndDevice();
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous. The int, the string, the ContactSetting and the second string are written, and
     * the reply carries no value.
     */
    @Override
    public final void updateContactSetting(int i, String str, ContactSetting contactSetting, String str2, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_updateContactSetting, this, nextRequestId, callback2, serviceClient));
            serviceClient.updateContactSetting(i, str, contactSetting, str2);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous. The int and the Group are written as given, under recv_updateGroup.
     */
    @Override
    public final void updateGroup(int i, Group group2, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_updateGroup, this, nextRequestId, callback2, serviceClient));
            serviceClient.updateGroup(i, group2);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Blocking. The NotificationToken and the string are written; there is no result beyond the
     * possible exception.
     */
    @Override
    public final void updateNotificationToken(NotificationToken notificationToken, String str) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.updateNotificationToken(notificationToken, str);
            serviceClient.updateNotificationToken();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    @Override
    public final void updateProfileAttribute(ProfileAttribute profileAttribute, String str) {
        try {
            int nextRequestId = ClientFactory.getInstance().nextRequestId();
            try {
                if (false) {
                    throw (ServiceException) null;
                }
                ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
                // The first request argument is fixed to 0 here, whereas
                // updateProfileAttributeAsync forwards its own int.
                serviceClient.updateProfileAttribute(0, profileAttribute, str);
                serviceClient.updateProfileAttribute();
            } catch (ServiceException e) {
                handleServiceException(e);
                throw e;
            } catch (TException e) {
                handleOtherException(e);
                throw e;
            } finally {
                onFinished(nextRequestId);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Asynchronous twin of updateProfileAttribute. Here the caller's int is written instead of 0.
     */
    @Override
    public final void updateProfileAttributeAsync(int i, ProfileAttribute profileAttribute, String str, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_updateProfileAttribute, this, nextRequestId, callback2, serviceClient));
            serviceClient.updateProfileAttribute(i, profileAttribute, str);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Blocking, with no checked exceptions in the signature. The int, the SettingFlag and the
     * string are written, and failures leave through rethrow.
     */
    @Override
    public final void updateSettingsAttribute(int i, SettingFlag settingFlag, String str) {
        try {
            int nextRequestId = ClientFactory.getInstance().nextRequestId();
            try {
                if (false) {
                    throw (ServiceException) null;
                }
                ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
                serviceClient.updateSettingsAttribute(i, settingFlag, str);
                serviceClient.updateSettingsAttribute();
            } catch (ServiceException e) {
                handleServiceException(e);
                throw e;
            } catch (TException e) {
                handleOtherException(e);
                throw e;
            } finally {
                onFinished(nextRequestId);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Blocking, with no checked exceptions in the signature. The int, the attribute set and the
     * Settings2 are written together in one request.
     */
    @Override
    public final void updateSettingsAttributes2(int i, Set<SettingAttribute> set, Settings2 settings2) {
        try {
            int nextRequestId = ClientFactory.getInstance().nextRequestId();
            try {
                if (false) {
                    throw (ServiceException) null;
                }
                ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
                serviceClient.updateSettingsAttributes2(i, set, settings2);
                serviceClient.updateSettingsAttributes2();
            } catch (ServiceException e) {
                handleServiceException(e);
                throw e;
            } catch (TException e) {
                handleOtherException(e);
                throw e;
            } finally {
                onFinished(nextRequestId);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Blocking. The CredentialInfo and the two strings are written, and the reply is read only so
     * that a failure is raised.
     */
    @Override
    public final void verifyIdentityCredential(CredentialInfo credentialInfo, String str, String str2) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.verifyIdentityCredential(credentialInfo, str, str2);
            serviceClient.verifyIdentityCredential();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Blocking. It uses the explicit sendVerify and recvVerify pair, and the five strings are
     * written in parameter order.
     */
    @Override
    public final VerificationResult2 verify(String str, String str2, String str3, String str4, String str5) throws TProtocolException, ServiceException,
            TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.sendVerify(str, str2, str3, str4, str5);
            return serviceClient.recvVerify();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    @Override
    public final String verifyQrcode(String str) throws TProtocolException, ServiceException, TApplicationException {
        // Delegates with a null extra value, so both methods share one request path and one id.
        return verifyQrcodeWithExtra(str, (String) null);
    }

    /**
     * Blocking. The two strings go into one verifyQrcode request, and the returned string comes
     * from the no-argument overload.
     */
    @Override
    public final String verifyQrcodeWithExtra(String str, String str2) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.verifyQrcode(str, str2);
            return serviceClient.verifyQrcode();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Asynchronous. The int and the SnsContact list are written, and the callback receives a list
     * of SnsContactInfo.
     */
    @Override
    public final void syncContactBySnsIds(int i, List<SnsContact> list, Callback2<List<SnsContactInfo>> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_syncContactBySnsIds, this, nextRequestId, callback2, serviceClient));
            serviceClient.syncContactBySnsIds(i, list);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Blocking. It uses the explicit sendVerifySnsIdentity and recvVerifySnsIdentity pair; the six
     * values are written in parameter order.
     */
    @Override
    public final IdentityVerificationResult2 verifySnsIdentity(SnsIdType snsIdType, String str, String str2, String str3, Region region, String str4)
            throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.sendVerifySnsIdentity(snsIdType, str, str2, str3, region, str4);
            return serviceClient.recvVerifySnsIdentity();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Asynchronous. The SnsIdType and four strings are written, and the status arrives under
     * recv_findSnsIdUserStatus.
     */
    @Override
    public final void findSnsIdUserStatus(SnsIdType snsIdType, String str, String str2, String str3, String str4, Callback2<SnsIdUserStatus> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_findSnsIdUserStatus, this, nextRequestId, callback2, serviceClient));
            serviceClient.findSnsIdUserStatus(snsIdType, str, str2, str3, str4);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous. The SnsIdType and the string are written, and the string result goes to the
     * callback.
     */
    @Override
    public final void addSnsId(SnsIdType snsIdType, String str, Callback2<String> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_addSnsId, this, nextRequestId, callback2, serviceClient));
            serviceClient.addSnsId(snsIdType, str);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous. The SnsIdType is the only request argument, and the reply carries no value.
     */
    @Override
    public final void removeSnsId(SnsIdType snsIdType, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_removeSnsId, this, nextRequestId, callback2, serviceClient));
            serviceClient.removeSnsId(snsIdType);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous. The IdentityCredentialData and the string are written, and the callback
     * receives a VerificationResult.
     */
    @Override
    public final void verifyIdentityCredentialWithResult(IdentityCredentialData identityCredentialData, String str, Callback2<VerificationResult> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_verifyIdentityCredentialWithResult, this, nextRequestId, callback2, serviceClient));
            serviceClient.verifyIdentityCredentialWithResult(identityCredentialData, str);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    @Override
    public final String registerWithSnsIdentity(SnsIdType snsIdType, String str, IdentityCredentialData identityCredentialData, String str2, String str3, Region region, String str4)
            throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            // Seven values are written in one request; the reply read next supplies the returned
            // string.
            serviceClient.registerWithSnsIdAndIdentityCredential(snsIdType, str, identityCredentialData, str2, str3, region, str4);
            return serviceClient.registerWithSnsIdAndIdentityCredential();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Asynchronous. The two strings are written, and the reply under recv_notifyInstalled carries
     * no value.
     */
    @Override
    public final void notifyInstalled(String str, String str2, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_notifyInstalled, this, nextRequestId, callback2, serviceClient));
            serviceClient.notifyInstalled(str, str2);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous. Same shape as notifyInstalled, with recv_notifyRegistrationComplete as the
     * tag.
     */
    @Override
    public final void notifyRegistrationComplete(String str, String str2, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_notifyRegistrationComplete, this, nextRequestId, callback2, serviceClient));
            serviceClient.notifyRegistrationComplete(str, str2);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous. The EmailInfo is written, and an EmailConfirmation comes back through the
     * callback.
     */
    @Override
    public final void requestEmailConfirmation(EmailInfo emailInfo, Callback2<EmailConfirmation> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_requestEmailConfirmation, this, nextRequestId, callback2, serviceClient));
            serviceClient.requestEmailConfirmation(emailInfo);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous. The string is written, and the same EmailConfirmation type arrives under
     * recv_resendEmailConfirmation.
     */
    @Override
    public final void resendEmailConfirmation(String str, Callback2<EmailConfirmation> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_resendEmailConfirmation, this, nextRequestId, callback2, serviceClient));
            serviceClient.resendEmailConfirmation(str);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous. The two strings are written, and the reply carries no value.
     */
    @Override
    public final void confirmEmail(String str, String str2, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_confirmEmail, this, nextRequestId, callback2, serviceClient));
            serviceClient.confirmEmail(str, str2);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous. The CredentialInfo is written, and the callback receives an RsaKeyInfo.
     */
    @Override
    public final void getRSAKeyInfo(CredentialInfo credentialInfo, Callback2<RsaKeyInfo> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_getRSAKeyInfo, this, nextRequestId, callback2, serviceClient));
            serviceClient.getRSAKeyInfo(credentialInfo);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous. The string, the SpammerInfo list and the string list are written in that
     * order.
     */
    @Override
    public final void reportSpammer(String str, List<SpammerInfo> list, List<String> list2, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_reportSpammer, this, nextRequestId, callback2, serviceClient));
            serviceClient.reportSpammer(str, list, list2);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Blocking, with five arguments. Note that the SpammerInfo list is the third parameter here,
     * unlike reportSpammer, and the values are written exactly in parameter order.
     */
    @Override
    public final void reportSpam(String str, List<String> list, List<SpammerInfo> list2, List<String> list3, List<String> list4)
            throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.reportSpam(str, list, list2, list3, list4);
            serviceClient.reportSpam();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Asynchronous. The list is written as given; the reply under recv_inviteFriendsBySms carries
     * no value.
     */
    @Override
    public final void inviteFriendsBySms(List<String> list, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_inviteFriendsBySms, this, nextRequestId, callback2, serviceClient));
            serviceClient.inviteFriendsBySms(list);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Blocking with no arguments, returning a primitive long; a failure is always an exception,
     * never a special value.
     */
    @Override
    public final long getServerTime() throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.sendGetServerTime();
            return serviceClient.getServerTime();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Blocking, with no checked exceptions in the signature. The long and four strings are
     * written, and the AppConfig read back is returned.
     */
    @Override
    public final AppConfig getConfigurations(long j, String str, String str2, String str3, String str4) {
        try {
            int nextRequestId = ClientFactory.getInstance().nextRequestId();
            try {
                if (false) {
                    throw (ServiceException) null;
                }
                ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
                serviceClient.getConfigurations(j, str, str2, str3, str4);
                return serviceClient.getConfigurations();
            } catch (ServiceException e) {
                handleServiceException(e);
                throw e;
            } catch (TException e) {
                handleOtherException(e);
                throw e;
            } finally {
                onFinished(nextRequestId);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Asynchronous twin of getConfigurations, with the same five arguments and
     * recv_getConfigurations as the tag.
     */
    @Override
    public final void getConfigurationsAsync(long j, String str, String str2, String str3, String str4, Callback2<AppConfig> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_getConfigurations, this, nextRequestId, callback2, serviceClient));
            serviceClient.getConfigurations(j, str, str2, str3, str4);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    @Override
    public final ContactBatch getContactRegistrationByPhone(String str) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            // The id type is fixed to PHONE, so this method only ever sends phone lookups.
            serviceClient.getContactRegistration(str, ContactIdType.PHONE);
            return serviceClient.getContactRegistration();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Blocking, with no checked exceptions in the signature. It writes a bare request and returns
     * the string read back.
     */
    @Override
    public final String createAccountMigrationPincodeSession() {
        try {
            int nextRequestId = ClientFactory.getInstance().nextRequestId();
            try {
                if (false) {
                    throw (ServiceException) null;
                }
                ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
                serviceClient.sendCreateAccountMigrationPincodeSession();
                return serviceClient.createAccountMigrationPincodeSession();
            } catch (ServiceException e) {
                handleServiceException(e);
                throw e;
            } catch (TException e) {
                handleOtherException(e);
                throw e;
            } finally {
                onFinished(nextRequestId);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Asynchronous twin of createAccountMigrationPincodeSession; the string reaches the callback
     * instead.
     */
    @Override
    public final void createAccountMigrationPincodeSessionAsync(Callback2<String> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_createAccountMigrationPincodeSession, this, nextRequestId, callback2, serviceClient));
            serviceClient.sendCreateAccountMigrationPincodeSession();
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    @Override
    public final void checkAccountMigrationPincode(String str, String str2) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            // It is implemented with the verifyAccountMigrationPincode pair on the client; the two
            // strings go in order.
            serviceClient.verifyAccountMigrationPincode(str, str2);
            serviceClient.verifyAccountMigrationPincode();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Asynchronous. The string is the only request argument, and the reply carries no value.
     */
    @Override
    public final void verifyAccountMigration(String str, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_verifyAccountMigration, this, nextRequestId, callback2, serviceClient));
            serviceClient.verifyAccountMigration(str);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Asynchronous. Same shape as verifyAccountMigration, under
     * recv_updateAccountMigrationPincode.
     */
    @Override
    public final void updateAccountMigrationPincode(String str, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_updateAccountMigrationPincode, this, nextRequestId, callback2, serviceClient));
            serviceClient.updateAccountMigrationPincode(str);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Blocking with no arguments. It returns the string read by getCountryWithRequestIp() on the
     * client.
     */
    @Override
    public final String getCountryWithRequestIp() throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.sendGetCountryWithRequestIp();
            return serviceClient.getCountryWithRequestIp();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Asynchronous. The int and the two strings are written, and the reply tag is
     * recv_destroyMessage.
     */
    @Override
    public final void destroyMessage(int i, String str, String str2, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_destroyMessage, this, nextRequestId, callback2, serviceClient));
            serviceClient.destroyMessage(i, str, str2);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    @Override
    public final void updatePublicKeychain(PublicKeychain publicKeychain, Callback2<PublicKeychain> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_updatePublicKeychain, this, nextRequestId, callback2, serviceClient));
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCompress(Boolean.valueOf(false));
            serviceClient.updatePublicKeychain(publicKeychain);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    @Override
    public final void getPublicKeychainAsync(String str, Callback2<PublicKeychain> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_getPublicKeychain, this, nextRequestId, callback2, serviceClient));
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCompress(Boolean.valueOf(false));
            serviceClient.getPublicKeychain(str);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    @Override
    public final PublicKeychain getPublicKeychain(String str) {
        try {
            int nextRequestId = ClientFactory.getInstance().nextRequestId();
            try {
                if (false) {
                    throw (ServiceException) null;
                }
                ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
                ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCompress(Boolean.valueOf(false));
                serviceClient.getPublicKeychain(str);
                return serviceClient.getPublicKeychain();
            } catch (ServiceException e) {
                handleServiceException(e);
                throw e;
            } catch (TException e) {
                handleOtherException(e);
                throw e;
            } finally {
                onFinished(nextRequestId);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Fire-and-forget. No callback is attached, and failures reach handleFailure with null;
     * resendKeyExchange relies on this.
     */
    @Override
    public final void notifyUpdatePublicKeychain(String str) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_notifyUpdatePublicKeychain, this, nextRequestId, null, serviceClient));
            serviceClient.notifyUpdatePublicKeychain(str);
        } catch (Exception e) {
            handleFailure(nextRequestId, null, e);
        }
    }

    /**
     * Blocking. The string is written, and the SuggestSettings read back is returned.
     */
    @Override
    public final SuggestSettings getSuggestSettings(String str) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.getSuggestSettings(str);
            return serviceClient.getSuggestSettings();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Blocking, with no checked exceptions in the signature. It writes a bare request and returns
     * the SuggestRevision.
     */
    @Override
    public final SuggestRevision getSuggestRevisions() {
        try {
            int nextRequestId = ClientFactory.getInstance().nextRequestId();
            try {
                if (false) {
                    throw (ServiceException) null;
                }
                ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
                serviceClient.sendGetSuggestRevisions();
                return serviceClient.getSuggestRevisions();
            } catch (ServiceException e) {
                handleServiceException(e);
                throw e;
            } catch (TException e) {
                handleOtherException(e);
                throw e;
            } finally {
                onFinished(nextRequestId);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Blocking, with no checked exceptions in the signature. The revision is written, and the
     * increment read back for it is returned.
     */
    @Override
    public final SuggestIncrement getSuggestIncrements(SuggestRevision suggestRevision) {
        try {
            int nextRequestId = ClientFactory.getInstance().nextRequestId();
            try {
                if (false) {
                    throw (ServiceException) null;
                }
                ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
                serviceClient.getSuggestIncrements(suggestRevision);
                return serviceClient.getSuggestIncrements();
            } catch (ServiceException e) {
                handleServiceException(e);
                throw e;
            } catch (TException e) {
                handleOtherException(e);
                throw e;
            } finally {
                onFinished(nextRequestId);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void tryFriendRequest(String str, FriendRequestType zoneInfo2, String str2) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            // The string, the FriendRequestType and the second string go into one request; there
            // is no result.
            serviceClient.tryFriendRequest(str, zoneInfo2, str2);
            serviceClient.tryFriendRequest();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    @Override
    public final void sendEchoPush(String str) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            // The request is written by sendEchoPush(str). sendEchoPush() then reads the reply, so
            // the two calls must stay in this order.
            serviceClient.sendEchoPush(str);
            serviceClient.sendEchoPush();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Asynchronous with no request arguments. The AnalyticsInfo arrives under
     * recv_getAnalyticsInfo.
     */
    @Override
    public final void getAnalyticsInfo(Callback2<AnalyticsInfo> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_getAnalyticsInfo, this, nextRequestId, callback2, serviceClient));
            serviceClient.sendGetAnalyticsInfo();
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Blocking. The int and the key are written, and the E2EEPublicKey read back is returned
     * rather than the one passed in.
     */
    @Override
    public final E2EEPublicKey registerE2EEPublicKey(int i, E2EEPublicKey e2EEPublicKey) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.registerE2EEPublicKey(i, e2EEPublicKey);
            return serviceClient.registerE2EEPublicKey();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Asynchronous twin of registerE2EEPublicKey; the key from the reply reaches the callback.
     */
    @Override
    public final void registerE2EEPublicKeyAsync(int i, E2EEPublicKey e2EEPublicKey, Callback2<E2EEPublicKey> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_registerE2EEPublicKey, this, nextRequestId, callback2, serviceClient));
            serviceClient.registerE2EEPublicKey(i, e2EEPublicKey);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    /**
     * Blocking. The string and the int are written, and the key read back is returned.
     */
    @Override
    public final E2EEPublicKey getE2EEPublicKey(String str, int i) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.getE2EEPublicKey(str, i);
            return serviceClient.getE2EEPublicKey();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Blocking. The string is written, and the E2EENegotiationResult read back is returned.
     */
    @Override
    public final E2EENegotiationResult negotiateE2EEPublicKey(String str) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.negotiateE2EEPublicKey(str);
            return serviceClient.negotiateE2EEPublicKey();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Asynchronous. The int and two ByteBuffers are written as given; this method does not copy or
     * rewind the buffers.
     */
    @Override
    public final void respondE2EEKeyExchange(int i, ByteBuffer byteBuffer, ByteBuffer byteBuffer2, Callback2<Void> callback2) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            ((HttpTransport) serviceClient.getOutputProtocol().getTransport()).setCallback(new ServiceMethodCallTask(ServiceMethod.recv_respondE2EEKeyExchange, this, nextRequestId, callback2, serviceClient));
            serviceClient.respondE2EEKeyExchange(i, byteBuffer, byteBuffer2);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback2, e);
        }
    }

    @Override
    public final void requestE2EEKeyExchange(int i, String str, String str2) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            // It uses the explicit send and recv pair; the reply is read only so that a failure is
            // raised.
            serviceClient.sendRequestE2EEKeyExchange(i, str, str2);
            serviceClient.recvRequestE2EEKeyExchange();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Blocking. Asks the sender (str) to send the message (str2) again, for a key this device holds.
     */
    @Override
    public final void requestE2eeResend(int i, String str, String str2) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            // The int and the two strings go into one requestResendMessage request; the reply
            // carries no result.
            serviceClient.requestResendMessage(i, str, str2);
            serviceClient.requestResendMessage();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * It is implemented with the respondResendMessage pair on the client. The int, the two
     * strings, the message and the ErrorCode are written in that order.
     */
    @Override
    public final void reportMessageError(int i, String str, String str2, IncomingCall incomingCall, ErrorCode errorCode5) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.respondResendMessage(i, str, str2, incomingCall, errorCode5);
            serviceClient.respondResendMessage();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Blocking. The string and three lists are written as given; this method does not check that
     * the lists have equal lengths.
     */
    @Override
    public final E2EEGroupKey registerE2EEGroupKey(String str, List<String> list, List<Integer> list2, List<ByteBuffer> list3)
            throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            serviceClient.registerE2EEGroupKey(str, list, list2, list3);
            return serviceClient.registerE2EEGroupKey();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    @Override
    public final E2EEGroupKey getE2EEGroupKey(String str, int i) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            // It is implemented with getE2EEGroupSharedKey on the client; the string and the int
            // select the key read back.
            serviceClient.getE2EEGroupSharedKey(str, i);
            return serviceClient.getE2EEGroupSharedKey();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    @Override
    public final E2EEGroupKey getLastE2EEGroupKey(String str) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            // It is implemented with getLastE2EEGroupSharedKey; only the string is sent.
            serviceClient.getLastE2EEGroupSharedKey(str);
            return serviceClient.getLastE2EEGroupSharedKey();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * Blocking. It returns the map read by getLastE2EEPublicKeys().
     */
    @Override
    public final Map<String, E2EEPublicKey> getE2EEPublicKeys(String str) throws TProtocolException, ServiceException, TApplicationException {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            ServiceClient serviceClient = (ServiceClient) getClient(nextRequestId);
            // Only the string is written; the map is then read by the no-argument overload on the
            // same client.
            serviceClient.getLastE2EEPublicKeys(str);
            return serviceClient.getLastE2EEPublicKeys();
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            onFinished(nextRequestId);
        }
    }

    /**
     * It does not use the request id pattern of the other methods: a GetProfileTask2Op built on
     * this does the work, and its result is cast to ExtendedProfile.
     */
    @Override
    public final ExtendedProfile getExtendedProfile() throws TException {
        ExtendedProfile extendedProfile = (ExtendedProfile) new GetProfileTask2Op(this).execute();
        // A null result becomes a TException with the message "Invalid response", so the caller
        // never receives null.
        if (extendedProfile == null) {
            throw new TException("Invalid response");
        }
        return extendedProfile;
    }

    /**
     * Delegates the whole request to a SendRequestOp built with this and both arguments, and
     * returns nothing.
     */
    @Override
    public final void updateExtendedProfileAttribute(ExtendedProfileAttribute extendedProfileAttribute, ExtendedProfile extendedProfile) throws TProtocolException, ServiceException, TApplicationException {
        new SendRequestOp(this, extendedProfileAttribute, extendedProfile).execute();
    }

    // Rethrows a checked exception from a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked or not, is thrown as it
        // is. The RuntimeException return type is never produced; it only lets callers write throw
        // rethrow(th).
        throw (T) thrown;
    }
}
