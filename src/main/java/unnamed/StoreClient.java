/*
 * Wraps a BuddyClient from the shared factory in paired blocking and callback methods. Each
 * blocking method draws a request id, sends the request, reads the reply from the same client,
 * routes a ServiceException or any other TException to its handler before rethrowing, and releases
 * the id in finally. Each callback method instead installs a StoreCall subclass as the HTTP
 * transport's callback before sending, so the reply is read and the id released when the transport
 * completes. fetchChatMembers and fetchBuddyStatus have no blocking counterpart here, and
 * getBuddyProfile has no callback counterpart.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class StoreClient extends ServiceErrorHandler implements BuddyService {

    @Override
    protected final TServiceClient execute(int requestId) {
        return (BuddyClient) ClientFactory.getInstance().getClient(3, requestId, requestType);
    }

    public StoreClient(RequestType2 requestType) {
        super(requestType);
    }

    @Override
    protected final void onFinished(int requestId) {
        ClientFactory.getInstance().release(requestId);
    }

    @Override
    public final List<Contact3> getChats(String username, String tab, String filter, int count) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        int requestId = ClientFactory.getInstance().nextRequestId();
        try {
            // This one client both sends the request and reads its reply.
            BuddyClient executeGuarded = (BuddyClient) executeGuarded(requestId);
            executeGuarded.sendGetBuddyContacts(username, tab, filter, count);
            List<Contact3> recvGetBuddyContacts = executeGuarded.recvGetBuddyContacts();
            return recvGetBuddyContacts;
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e2) {
            handleOtherException(e2);
            throw e2;
        } finally {
            // Runs after the return or a rethrow, so the client is released on every path.
            ClientFactory.getInstance().release(requestId);
        }
    }

    @Override
    public final void fetchChats(String username, String tab, String filter, int count, Callback2<List<Contact3>> callback) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            // The callback is installed before sendGetBuddyContacts, so the transport has a
            // handler by the time the reply arrives.
            BuddyClient executeGuarded = (BuddyClient) executeGuarded(nextRequestId);
            ((HttpTransport) executeGuarded.getProtocol().getTransport()).setCallback(new StoreListCall(this, nextRequestId, callback, executeGuarded));
            executeGuarded.sendGetBuddyContacts(username, tab, filter, count);
        } catch (Exception e) {
            // Failures while obtaining the client, installing the callback or sending go to
            // handleFailure with the id and the callback.
            handleFailure(nextRequestId, callback, e);
        }
    }

    @Override
    public final BuddyDetail getBuddy(String id) {

        try {
            // The id is drawn inside the outer try, so a failure here is also rethrown through
            // rethrowUnchecked.
            int requestId = ClientFactory.getInstance().nextRequestId();
            try {
                BuddyDetail recvGetBuddyDetail;
                BuddyClient executeGuarded = (BuddyClient) executeGuarded(requestId);
                executeGuarded.sendGetBuddyDetail(id);
                // Reads the reply to the sendGetBuddyDetail just sent on this client.
                recvGetBuddyDetail = executeGuarded.recvGetBuddyDetail();
                return recvGetBuddyDetail;
            } catch (ServiceException e) {
                handleServiceException(e);
                throw e;
            } catch (TException e2) {
                handleOtherException(e2);
                throw e2;
            } finally {
                // Releases the id before the outer catch sees the exception.
                ClientFactory.getInstance().release(requestId);
            }
        } catch (Throwable th) {
            // rethrowUnchecked never returns; the throw keyword only tells the compiler that this
            // path ends here.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final void fetchBuddy(String id, Callback2<BuddyDetail> callback) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            BuddyClient executeGuarded = (BuddyClient) executeGuarded(nextRequestId);
            ((HttpTransport) executeGuarded.getProtocol().getTransport()).setCallback(new StoreInfoCall(this, nextRequestId, callback, executeGuarded));
            executeGuarded.sendGetBuddyDetail(id);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback, e);
        }
    }

    @Override
    public final BuddyOnAir getBuddySettings(String id) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        int requestId = ClientFactory.getInstance().nextRequestId();
        try {
            BuddyClient executeGuarded = (BuddyClient) executeGuarded(requestId);
            executeGuarded.sendGetBuddyOnAir(id);
            BuddyOnAir recvGetBuddyOnAir = executeGuarded.recvGetBuddyOnAir();
            return recvGetBuddyOnAir;
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e2) {
            handleOtherException(e2);
            throw e2;
        } finally {
            ClientFactory.getInstance().release(requestId);
        }
    }

    @Override
    public final List<String> getBuddyIds() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        int requestId = ClientFactory.getInstance().nextRequestId();
        try {
            BuddyClient executeGuarded = (BuddyClient) executeGuarded(requestId);
            executeGuarded.sendGetCountriesHavingBuddy();
            List<String> recvGetCountriesHavingBuddy = executeGuarded.recvGetCountriesHavingBuddy();
            return recvGetCountriesHavingBuddy;
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e2) {
            handleOtherException(e2);
            throw e2;
        } finally {
            ClientFactory.getInstance().release(requestId);
        }
    }

    @Override
    public final void fetchBuddyIds(Callback2<List<String>> callback) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            BuddyClient executeGuarded = (BuddyClient) executeGuarded(nextRequestId);
            ((HttpTransport) executeGuarded.getProtocol().getTransport()).setCallback(new StoreNamesCall(this, nextRequestId, callback, executeGuarded));
            executeGuarded.sendGetCountriesHavingBuddy();
        } catch (Exception e) {
            // Errors raised before the request goes out land here; errors raised later reach the
            // callback through StoreCall.
            handleFailure(nextRequestId, callback, e);
        }
    }

    @Override
    public final Map<String, Long> getUnreadCounts(String tab) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        int requestId = ClientFactory.getInstance().nextRequestId();
        try {
            BuddyClient executeGuarded = (BuddyClient) executeGuarded(requestId);
            executeGuarded.sendGetNewlyReleasedBuddyIds(tab);
            Map<String, Long> recvGetNewlyReleasedBuddyIds = executeGuarded.recvGetNewlyReleasedBuddyIds();
            return recvGetNewlyReleasedBuddyIds;
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e2) {
            handleOtherException(e2);
            throw e2;
        } finally {
            ClientFactory.getInstance().release(requestId);
        }
    }

    @Override
    public final void fetchUnreadCounts(String source, Callback2<Map<String, Long>> callback) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            BuddyClient executeGuarded = (BuddyClient) executeGuarded(nextRequestId);
            ((HttpTransport) executeGuarded.getProtocol().getTransport()).setCallback(new StoreCountCall(this, nextRequestId, callback, executeGuarded));
            executeGuarded.sendGetNewlyReleasedBuddyIds(source);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback, e);
        }
    }

    @Override
    public final List<ChannelMemberList> getBuddies(String racer, String chat) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        int requestId = ClientFactory.getInstance().nextRequestId();
        try {
            BuddyClient executeGuarded = (BuddyClient) executeGuarded(requestId);
            executeGuarded.sendGetPopularBuddyLists(racer, chat);
            List<ChannelMemberList> recvGetPopularBuddyLists = executeGuarded.recvGetPopularBuddyLists();
            return recvGetPopularBuddyLists;
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e2) {
            handleOtherException(e2);
            throw e2;
        } finally {
            ClientFactory.getInstance().release(requestId);
        }
    }

    @Override
    public final void fetchBuddies(String buddyCarrierCode, String buddyCountryCode, Callback2<List<ChannelMemberList>> callback) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            BuddyClient executeGuarded = (BuddyClient) executeGuarded(nextRequestId);
            ((HttpTransport) executeGuarded.getProtocol().getTransport()).setCallback(new StoreRangeCall(this, nextRequestId, callback, executeGuarded));
            executeGuarded.sendGetPopularBuddyLists(buddyCarrierCode, buddyCountryCode);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback, e);
        }
    }

    @Override
    public final List<Contact3> getRecentChats(String buddyCountryCode, String replyCountryCode) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        int requestId = ClientFactory.getInstance().nextRequestId();
        try {
            BuddyClient executeGuarded = (BuddyClient) executeGuarded(requestId);
            executeGuarded.sendGetPromotedBuddyContacts(buddyCountryCode, replyCountryCode);
            List<Contact3> recvGetPromotedBuddyContacts = executeGuarded.recvGetPromotedBuddyContacts();
            return recvGetPromotedBuddyContacts;
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e2) {
            handleOtherException(e2);
            throw e2;
        } finally {
            ClientFactory.getInstance().release(requestId);
        }
    }

    @Override
    public final void fetchRecentChats(String countryCode, String language, Callback2<List<Contact3>> callback) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            BuddyClient executeGuarded = (BuddyClient) executeGuarded(nextRequestId);
            ((HttpTransport) executeGuarded.getProtocol().getTransport()).setCallback(new StorePairCall(this, nextRequestId, callback, executeGuarded));
            executeGuarded.sendGetPromotedBuddyContacts(countryCode, language);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback, e);
        }
    }

    @Override
    public final BuddyBanner getBuddyDetail(String carrier, String carrierId, ApplicationType view, String id) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        int requestId = ClientFactory.getInstance().nextRequestId();
        try {
            BuddyClient executeGuarded = (BuddyClient) executeGuarded(requestId);
            executeGuarded.sendGetPopularBuddyBanner(carrier, carrierId, view, id);
            BuddyBanner recvGetPopularBuddyBanner = executeGuarded.recvGetPopularBuddyBanner();
            return recvGetPopularBuddyBanner;
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e2) {
            handleOtherException(e2);
            throw e2;
        } finally {
            ClientFactory.getInstance().release(requestId);
        }
    }

    @Override
    public final void fetchBuddyDetail(String carrier, String carrierCode, ApplicationType type, String buddy, Callback2<BuddyBanner> callback) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            BuddyClient executeGuarded = (BuddyClient) executeGuarded(nextRequestId);
            ((HttpTransport) executeGuarded.getProtocol().getTransport()).setCallback(new StoreQueryCall(this, nextRequestId, callback, executeGuarded));
            executeGuarded.sendGetPopularBuddyBanner(carrier, carrierCode, type, buddy);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback, e);
        }
    }

    @Override
    public final void fetchChatMembers(String racer, String racerId, String chat, int view, ViewSource chatId, Callback2<List<BuddyContact>> callback) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            BuddyClient executeGuarded = (BuddyClient) executeGuarded(nextRequestId);
            ((HttpTransport) executeGuarded.getProtocol().getTransport()).setCallback(new StorePagedCall(this, nextRequestId, callback, executeGuarded));
            executeGuarded.sendFindBuddyContactsByQuery(racer, racerId, chat, view, chatId);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback, e);
        }
    }

    @Override
    public final void fetchBuddyStatus(String status, long statusId, Callback2<BuddyRichMenuContents> callback) {
        int nextRequestId = ClientFactory.getInstance().nextRequestId();
        try {
            BuddyClient executeGuarded = (BuddyClient) executeGuarded(nextRequestId);
            ((HttpTransport) executeGuarded.getProtocol().getTransport()).setCallback(new StoreTimeCall(this, nextRequestId, callback, executeGuarded));
            executeGuarded.sendGetRichMenuContents(status, statusId);
        } catch (Exception e) {
            handleFailure(nextRequestId, callback, e);
        }
    }

    @Override
    public final BuddyProfilePopup getBuddyProfile(String id) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        int requestId = ClientFactory.getInstance().nextRequestId();
        try {
            BuddyClient executeGuarded = (BuddyClient) executeGuarded(requestId);
            executeGuarded.sendGetBuddyProfilePopup(id);
            BuddyProfilePopup recvGetBuddyProfilePopup = executeGuarded.recvGetBuddyProfilePopup();
            return recvGetBuddyProfilePopup;
        } catch (ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch (TException e2) {
            handleOtherException(e2);
            throw e2;
        } finally {
            ClientFactory.getInstance().release(requestId);
        }
    }

    /**
     * Throws t as it is. The cast to T is erased at run time, and because T appears only in the
     * throws clause, the compiler infers it as unchecked at the call site, so checked exceptions
     * need no declaration. For example, a ServiceException thrown inside getBuddy leaves that
     * method still as a ServiceException.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
