/*
 * Maps each shop operation onto one request and reply on a Thrift billing client. Each call takes
 * a fresh request id from ClientFactory and gets a client for it through executeGuarded, which
 * reaches the execute override below. Blocking methods send the request, read the reply on the
 * same thread and release the id in a finally block. Async methods attach a ClientCallTask
 * subclass to the HTTP transport and then send; that task's compute later reads the matching
 * reply. Many requests also carry the SIM country code read from the telephony service. Failures
 * go to the inherited handlers, or to handleFailure for async calls.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.List;

import jp.quatenex.line.androig.ApplicationHolder;

import org.apache.thrift.protocol.TProtocolException;

public final class RemoteServiceClient extends ServiceErrorHandler implements ShopService {

    /**
     * requestType is kept by the superclass, and execute passes it to ClientFactory each time it
     * asks for a client.
     */
    public RemoteServiceClient(RequestType2 requestType) {
        super(requestType);
    }

    /**
     * Returns the client that ClientFactory holds for this request id, asking for the kind given
     * by the constant 2 together with this instance's requestType. The cast fixes the type, so
     * every method here can treat the result as a ThriftBillingClient.
     */
    @Override
    protected TServiceClient execute(int seqId) {
        return (ThriftBillingClient) ClientFactory.getInstance().getClient(2, seqId, requestType);
    }

    /**
     * Gives the request id back to ClientFactory. This is the same release call the blocking
     * methods make in their finally blocks.
     */
    @Override
    protected void onFinished(int seqId) {
        ClientFactory.getInstance().release(seqId);
    }

    /**
     * Reads the SIM's ISO country code from the system TelephonyManager and upper-cases it, so
     * "jp" becomes "JP". If the service is unavailable or the code is null, it returns "" instead,
     * so callers never pass null on to the send methods.
     */
    private static String getSimCountry() {
        String simCountry = null;
        TelephonyManager telMgr = (TelephonyManager) ApplicationHolder.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        if (telMgr != null) {
            simCountry = telMgr.getSimCountryIso();
            if (simCountry != null) {
                simCountry = simCountry.toUpperCase();
            }
        }
        if (simCountry == null) {
            simCountry = "";
        }
        return simCountry;
    }

    // ---------------- 
    // sync methods 
    // ---------------- 
    
    @Override
    public void applyShopCoupon(PaymentReservation reservation) throws TProtocolException, ServiceException, TApplicationException {
        // Blocking pattern shared by the synchronous methods: take a new id, get its client, write
        // the request, then read the reply on the same client before returning. The recv call must
        // follow its own send, because it reads the answer to that request on the same client.
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            client.sendBuyCoinProduct(reservation);
            client.recvBuyCoinProduct();
        } catch(ServiceException e) {
            // ServiceException gets its own handler and any other TException gets
            // handleOtherException. Both then rethrow the same exception object, so callers still
            // see the original failure.
            handleServiceException(e);
            throw e;
        } catch(TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            // The finally block releases the id on every path: success, a thrown exception, or an
            // exception from the handlers themselves.
            ClientFactory.getInstance().release(seqId);
        }
    }

    @Override
    public void sendShopItem(String receiverId, String productId, int buyCoinCount, String callbackUrl, long privateGoods) throws TProtocolException, ServiceException, TApplicationException {
        // The country code is read before an id is taken, so if this step throws, no id has been
        // allocated and none needs releasing.
        String simCountry = getSimCountry();
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            // simCountry is inserted between the caller's callbackUrl and privateGoods, so the
            // request carries six values while the caller supplies five.
            client.sendBuyFreeProduct(receiverId, productId, buyCoinCount, callbackUrl, simCountry, privateGoods);
            client.recvBuyFreeProduct();
        } catch(ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch(TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            ClientFactory.getInstance().release(seqId);
        }
    }

    @Override
    public void sendShopGift(String reservationId, long transferCoins, String pgCode) throws TProtocolException, ServiceException, TApplicationException {
        String simCountry = getSimCountry();
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            // The SIM country code goes last, after the three values the caller gave.
            client.sendCheckCanReceivePresent(reservationId, transferCoins, pgCode, simCountry);
            client.recvCheckCanReceivePresent();
        } catch(ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch(TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            ClientFactory.getInstance().release(seqId);
        }
    }

    @Override
    public PurchaseVersionList getShopDetail(long size, String reservationIds) {
        try {
            // Here the country lookup sits inside the outer try, so an exception from it is also
            // rethrown through sneakyThrow.
            String simCountry = getSimCountry();
            int seqId = ClientFactory.getInstance().nextRequestId();
            try {
                ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
                client.sendGetActivePurchaseVersions(size, reservationIds, simCountry);
                return client.recvGetActivePurchaseVersions();
            } catch(ServiceException e) {
                handleServiceException(e);
                throw e;
            } catch(TException e) {
                handleOtherException(e);
                throw e;
            } finally {
                ClientFactory.getInstance().release(seqId);
            }
        } catch(Throwable t) {
            // rethrows checked exceptions without declaring them
            throw sneakyThrow(t);
        }
    }

    @Override
    public ProductInfo2 getShopCategory(long offset, String reservationIds) throws TProtocolException, ServiceException, TApplicationException {
        String simCountry = getSimCountry();
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            client.sendGetActivePurchases(offset, reservationIds, simCountry);
            return client.recvGetActivePurchases();
        } catch(ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch(TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            ClientFactory.getInstance().release(seqId);
        }
    }

    @Override
    public List<ChatHistory2> getShopBanners(PaymentGateway pgCode, String callbackUrl) throws TProtocolException, ServiceException, TApplicationException {
        String simCountry = getSimCountry();
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            // The request always starts with the fixed PgCode.PAYMENT_GOOGLE value. The caller's
            // pgCode goes second and callbackUrl goes after the country code.
            client.sendGetCoinProductsByPgCode(PgCode.PAYMENT_GOOGLE, pgCode, simCountry, callbackUrl);
            return client.recvGetCoinProductsByPgCode();
        } catch(ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch(TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            ClientFactory.getInstance().release(seqId);
        }
    }

    @Override
    public ProductInfo2 getShopRank(long offset, String reservationIds) throws TProtocolException, ServiceException, TApplicationException {
        String simCountry = getSimCountry();
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            client.sendGetEventPackages(offset, reservationIds, simCountry);
            return client.recvGetEventPackages();
        } catch(ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch(TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            ClientFactory.getInstance().release(seqId);
        }
    }

    @Override
    public ProductInfo2 getShopReview(long offset, String reservationIds) throws TProtocolException, ServiceException, TApplicationException {
        String simCountry = getSimCountry();
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            client.sendGetNewlyReleasedPackages(offset, reservationIds, simCountry);
            return client.recvGetNewlyReleasedPackages();
        } catch(ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch(TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            ClientFactory.getInstance().release(seqId);
        }
    }

    @Override
    public ProductInfo2 getShopRating(long offset, String reservationIds) throws TProtocolException, ServiceException, TApplicationException {
        String simCountry = getSimCountry();
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            client.sendGetPopularPackages(offset, reservationIds, simCountry);
            return client.recvGetPopularPackages();
        } catch(ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch(TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            ClientFactory.getInstance().release(seqId);
        }
    }

    @Override
    public ProductInfo2 getShopStatus(long offset, String reservationIds) throws TProtocolException, ServiceException, TApplicationException {
        String simCountry = getSimCountry();
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            client.sendGetPresentsReceived(offset, reservationIds, simCountry);
            return client.recvGetPresentsReceived();
        } catch(ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch(TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            ClientFactory.getInstance().release(seqId);
        }
    }

    @Override
    public ProductInfo2 getShopCount(long offset, String reservationIds) throws TProtocolException, ServiceException, TApplicationException {
        String simCountry = getSimCountry();
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            client.sendGetPresentsSent(offset, reservationIds, simCountry);
            return client.recvGetPresentsSent();
        } catch(ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch(TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            ClientFactory.getInstance().release(seqId);
        }
    }

    @Override
    public ProductInfo getShopProduct(long offset, String reservationIds, String productId) throws ServiceException {
        // The declared throws list is narrower than the other blocking methods, but the body
        // follows the same send, read and release steps.
        String simCountry = getSimCountry();
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            client.sendGetProductWithCarrier(offset, reservationIds, simCountry, productId);
            return client.recvGetProductWithCarrier();
        } catch(ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch(TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            ClientFactory.getInstance().release(seqId);
        }
    }

    @Override
    public ProductInfo2 getShopInfo(long offset, String reservationIds) throws TProtocolException, ServiceException, TApplicationException {
        String simCountry = getSimCountry();
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            client.sendGetPurchaseHistory(offset, reservationIds, simCountry);
            return client.recvGetPurchaseHistory();
        } catch(ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch(TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            ClientFactory.getInstance().release(seqId);
        }
    }

    @Override
    public CoinBalance getShopPackage(PgCode callbackUrl) throws TProtocolException, ServiceException, TApplicationException {
        // No country code is read here; the single argument goes straight to sendGetTotalBalance.
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            client.sendGetTotalBalance(callbackUrl);
            return client.recvGetTotalBalance();
        } catch(ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch(TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            ClientFactory.getInstance().release(seqId);
        }
    }

    @Override
    public long getShopTotal(long offset, String reservationIds) throws TProtocolException, ServiceException, TApplicationException {
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            client.sendNotifyDownloaded(offset, reservationIds);
            // The result is the primitive long read from the NotifyDownloaded reply, not a wrapper
            // object.
            return client.recvNotifyDownloaded();
        } catch(ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch(TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            ClientFactory.getInstance().release(seqId);
        }
    }

    @Override
    public CoinPurchaseReceipt getShopPolicy(CoinPurchaseReservation reservation) throws TProtocolException, ServiceException, TApplicationException {
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            client.sendReserveCoinPurchase(reservation);
            return client.recvReserveCoinPurchase();
        } catch(ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch(TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            ClientFactory.getInstance().release(seqId);
        }
    }

    @Override
    public List<ProductCategory> getShopItems(String reservationId, String callbackUrl) throws TProtocolException, ServiceException, TApplicationException {
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            client.sendGetProductCategories(reservationId, callbackUrl);
            return client.recvGetProductCategories();
        } catch(ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch(TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            ClientFactory.getInstance().release(seqId);
        }
    }

    @Override
    public ProductInfo2 getShopOrder(long limit, String reservationIds, String productIds, long offset) throws TProtocolException, ServiceException, TApplicationException {
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            // Arguments are passed in the caller's order, with limit first and offset last. This
            // differs from most list calls here, where offset comes first.
            client.sendGetProductsForCategory(limit, reservationIds, productIds, offset);
            return client.recvGetProductsForCategory();
        } catch(ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch(TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            ClientFactory.getInstance().release(seqId);
        }
    }

    @Override
    public ProductInfo2 getShopItem(long offset, String reservationId, String categoryId, String serviceCode) {
        // This uses the same outer Throwable wrapper as getShopDetail because the method declares
        // no checked exceptions. No country code is sent with this request.
        try {
            int seqId = ClientFactory.getInstance().nextRequestId();
            try {
                ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
                client.sendSearchProducts(offset, reservationId, categoryId, serviceCode);
                return client.recvSearchProducts();
            } catch(ServiceException e) {
                handleServiceException(e);
                throw e;
            } catch(TException e) {
                handleOtherException(e);
                throw e;
            } finally {
                ClientFactory.getInstance().release(seqId);
            }
        } catch(Throwable t) {
            // rethrows checked exceptions without declaring them
            throw sneakyThrow(t);
        }
    }

    @Override
    public UpdateList getShopBalance(String reservationId, String callbackUrl, long limit) throws TProtocolException, ServiceException, TApplicationException {
        // The caller's three values go to sendGetUpdates in the same order, and the reply is
        // returned as an UpdateList.
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            client.sendGetUpdates(reservationId, callbackUrl, limit);
            return client.recvGetUpdates();
        } catch(ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch(TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            ClientFactory.getInstance().release(seqId);
        }
    }

    @Override
    public ProductInfo2 getShopRegion(String reservationId, String productIds) throws ServiceException {
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            client.sendGetDefaultProducts(reservationId, productIds);
            return client.recvGetDefaultProducts();
        } catch(ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch(TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            ClientFactory.getInstance().release(seqId);
        }
    }

    @Override
    public ProductInfo2 getShopCategoryItem(long offset, String reservationIds, String productIds) throws TProtocolException, ServiceException, TApplicationException {
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            client.sendGetRecommendationsForProduct(offset, reservationIds, productIds);
            return client.recvGetRecommendationsForProduct();
        } catch(ServiceException e) {
            handleServiceException(e);
            throw e;
        } catch(TException e) {
            handleOtherException(e);
            throw e;
        } finally {
            ClientFactory.getInstance().release(seqId);
        }
    }

    // ---------------- 
    // async methods 
    // ---------------- 
    
    @Override
    public void applyShopCouponAsync(PaymentReservation reservation, Callback2<Void> callback) {
        // Async pattern: take an id and a client, register a task on the client's HTTP transport,
        // then send the request and return without reading a reply. The task holds this instance,
        // the id, the callback and the client, and its compute reads the reply matching this send.
        // Unlike the blocking methods, nothing in this method releases the id; the id travels with
        // the task.
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            // The transport behind the client's protocol is cast to HttpTransport, because
            // setCallback is called on that type.
            HttpTransport transport = (HttpTransport) client.getProtocol().getTransport();
            // The task is attached before the request is written, so the transport already holds
            // it while sendBuyCoinProduct runs.
            transport.setCallback(new ClearTask2(this, seqId, callback, client));
            client.sendBuyCoinProduct(reservation);
        } catch(Exception e) {
            // A failure while getting the client, attaching the task or sending goes to
            // handleFailure along with the id and the caller's callback, instead of being thrown
            // to the caller.
            handleFailure(seqId, callback, e);
        }
    }

    @Override
    public void sendShopItemAsync(String receiverId, String productId, int buyCoinCount, String callbackUrl, long privateGoods, Callback2<Void> callback) {
        // The country code is read outside the try, so an exception from it reaches the caller
        // directly and does not go to handleFailure.
        String simCountry = getSimCountry();
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            HttpTransport transport = (HttpTransport) client.getProtocol().getTransport();
            transport.setCallback(new EventTask(this, seqId, callback, client));
            client.sendBuyFreeProduct(receiverId, productId, buyCoinCount, callbackUrl, simCountry, privateGoods);
        } catch(Exception e) {
            handleFailure(seqId, callback, e);
        }
    }

    @Override
    public void sendShopNotice(String reservationId, String productId, String callbackUrl, long checkSum, String pgCode, final Callback2<Void> callback) {
        String simCountry = getSimCountry();
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            HttpTransport transport = (HttpTransport) client.getProtocol().getTransport();
            // TimedEventTask reads the BuyMustbuyProduct reply, matching the request sent below.
            transport.setCallback(new TimedEventTask(this, seqId, callback, client));
            client.sendBuyMustbuyProduct(reservationId, productId, callbackUrl, simCountry, checkSum, pgCode);
        } catch(Exception e) {
            handleFailure(seqId, callback, e);
        }
    }

    @Override
    public void fetchShopSession(CoinPurchaseRequest request, Callback2<ChatDetail> callback) {
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            HttpTransport transport = (HttpTransport) client.getProtocol().getTransport();
            // SubmitTask's compute calls recvGetCoinPurchaseHistory, which pairs with the
            // sendGetCoinPurchaseHistory call that follows.
            transport.setCallback(new SubmitTask(this, seqId, callback, client));
            client.sendGetCoinPurchaseHistory(request);
        } catch(Exception e) {
            handleFailure(seqId, callback, e);
        }
    }

    @Override
    public void fetchShopSessionAsync(CoinPurchaseRequest request, final Callback2<ChatDetail> callback) {
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            HttpTransport transport = (HttpTransport) client.getProtocol().getTransport();
            // CancelTask reads the GetCoinUseAndRefundHistory reply. Swapping it with SubmitTask
            // would make the task read a reply type that does not match the request sent.
            transport.setCallback(new CancelTask(this, seqId, callback, client));
            client.sendGetCoinUseAndRefundHistory(request);
        } catch(Exception e) {
            handleFailure(seqId, callback, e);
        }
    }

    @Override
    public void fetchShopDetail(long offset, String reservationIds, final Callback2<ProductInfo2> callback) {
        String simCountry = getSimCountry();
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            HttpTransport transport = (HttpTransport) client.getProtocol().getTransport();
            // SummaryTask pairs with GetEventPackages. Each fetch method must pair its task with
            // the recv that matches its send.
            transport.setCallback(new SummaryTask(this, seqId, callback, client));
            client.sendGetEventPackages(offset, reservationIds, simCountry);
        } catch(Exception e) {
            handleFailure(seqId, callback, e);
        }
    }

    @Override
    public void fetchShopCategory(long offset, String reservationIds, final Callback2<ProductInfo2> callback) {
        String simCountry = getSimCountry();
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            HttpTransport transport = (HttpTransport) client.getProtocol().getTransport();
            // DetailTask pairs with GetNewlyReleasedPackages.
            transport.setCallback(new DetailTask(this, seqId, callback, client));
            client.sendGetNewlyReleasedPackages(offset, reservationIds, simCountry);
        } catch(Exception e) {
            handleFailure(seqId, callback, e);
        }
    }

    @Override
    public void fetchShopRank(long offset, String reservationIds, final Callback2<ProductInfo2> callback) {
        String simCountry = getSimCountry();
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            HttpTransport transport = (HttpTransport) client.getProtocol().getTransport();
            // HistoryTask pairs with GetPopularPackages.
            transport.setCallback(new HistoryTask(this, seqId, callback, client));
            client.sendGetPopularPackages(offset, reservationIds, simCountry);
        } catch(Exception e) {
            handleFailure(seqId, callback, e);
        }
    }

    @Override
    public void fetchShopRating(long offset, String reservationIds, final Callback2<ProductInfo2> callback) {
        String simCountry = getSimCountry();
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            HttpTransport transport = (HttpTransport) client.getProtocol().getTransport();
            // BalanceTask pairs with GetPresentsSent.
            transport.setCallback(new BalanceTask(this, seqId, callback, client));
            client.sendGetPresentsSent(offset, reservationIds, simCountry);
        } catch(Exception e) {
            handleFailure(seqId, callback, e);
        }
    }

    @Override
    public void fetchShopStatus(long offset, String reservationIds, final Callback2<ProductInfo2> callback) {
        String simCountry = getSimCountry();
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            HttpTransport transport = (HttpTransport) client.getProtocol().getTransport();
            // ReceiptTask pairs with GetPurchaseHistory.
            transport.setCallback(new ReceiptTask(this, seqId, callback, client));
            client.sendGetPurchaseHistory(offset, reservationIds, simCountry);
        } catch(Exception e) {
            handleFailure(seqId, callback, e);
        }
    }

    @Override
    public void fetchShopReview(long offset, String reservationIds, final Callback2<ProductInfo2> callback) {
        String simCountry = getSimCountry();
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            HttpTransport transport = (HttpTransport) client.getProtocol().getTransport();
            // StatusTask pairs with GetPresentsReceived.
            transport.setCallback(new StatusTask(this, seqId, callback, client));
            client.sendGetPresentsReceived(offset, reservationIds, simCountry);
        } catch(Exception e) {
            handleFailure(seqId, callback, e);
        }
    }

    @Override
    public void fetchShopOrder(long limit, String reservationIds, String productIds, long offset, final Callback2<ProductInfo2> callback) {
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            HttpTransport transport = (HttpTransport) client.getProtocol().getTransport();
            // RangeQueryTask pairs with GetProductsForCategory, and the arguments keep the same
            // order as in getShopOrder.
            transport.setCallback(new RangeQueryTask(this, seqId, callback, client));
            client.sendGetProductsForCategory(limit, reservationIds, productIds, offset);
        } catch(Exception e) {
            handleFailure(seqId, callback, e);
        }
    }

    @Override
    public void fetchShopProduct(long offset, String reservationIds, String productIds, final Callback2<ProductInfo2> callback) {
        int seqId = ClientFactory.getInstance().nextRequestId();
        try {
            ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
            HttpTransport transport = (HttpTransport) client.getProtocol().getTransport();
            // LookupTask pairs with GetRecommendationsForProduct.
            transport.setCallback(new LookupTask(this, seqId, callback, client));
            client.sendGetRecommendationsForProduct(offset, reservationIds, productIds);
        } catch(Exception e) {
            handleFailure(seqId, callback, e);
        }
    }

    /**
     * Throws the given Throwable unchanged while the compiler treats it as unchecked. At each call
     * site T is inferred as RuntimeException, so no throws clause is needed. The RuntimeException
     * return type lets callers write "throw sneakyThrow(t)", which tells the compiler the method
     * ends there. In fact the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and is erased at run time. The original exception object,
        // checked or not, is therefore what leaves this method.
        throw (T) thrown;
    }

    @Override
    public ProductSummaryList getProductSummaries(String productType, int start, int size, ProductRequestOption option) {
        // The caller's productType, start, size and option go straight to sendGetProductSummaries.
        // Failures follow the same handler, release and sneakyThrow path as getShopDetail.
        try {
            int seqId = ClientFactory.getInstance().nextRequestId();
            try {
                ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
                client.sendGetProductSummaries(productType, start, size, option);
                return client.recvGetProductSummaries();
            } catch(ServiceException e) {
                handleServiceException(e);
                throw e;
            } catch(TException e) {
                handleOtherException(e);
                throw e;
            } finally {
                ClientFactory.getInstance().release(seqId);
            }
        } catch(Throwable t) {
            // rethrows checked exceptions without declaring them
            throw sneakyThrow(t);
        }
    }

    @Override
    public ProductList getProducts(String productType, int start, ProductRequestOption option) {
        try {
            int seqId = ClientFactory.getInstance().nextRequestId();
            try {
                ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
                // Only productType, start and option are sent; this request has no size argument.
                client.sendGetProducts(productType, start, option);
                return client.recvGetProducts();
            } catch(ServiceException e) {
                handleServiceException(e);
                throw e;
            } catch(TException e) {
                handleOtherException(e);
                throw e;
            } finally {
                ClientFactory.getInstance().release(seqId);
            }
        } catch(Throwable t) {
            // rethrows checked exceptions without declaring them
            throw sneakyThrow(t);
        }
    }

    @Override
    public ProductDetail getUpgradeInfo(String productType, String productId, long version, ClientInfo clientInfo) {
        try {
            int seqId = ClientFactory.getInstance().nextRequestId();
            try {
                ThriftBillingClient client = (ThriftBillingClient) executeGuarded(seqId);
                // clientInfo is read for its locale and region fields. If clientInfo is null, the
                // NullPointerException is neither a ServiceException nor a TException, so neither
                // handler runs. The finally block still releases the id, and the outer catch
                // rethrows the same exception.
                client.sendGetUpgradeInfo(productType, productId, version, clientInfo.locale, clientInfo.region);
                return client.recvGetUpgradeInfo();
            } catch(ServiceException e) {
                handleServiceException(e);
                throw e;
            } catch(TException e) {
                handleOtherException(e);
                throw e;
            } finally {
                ClientFactory.getInstance().release(seqId);
            }
        } catch(Throwable t) {
            // rethrows checked exceptions without declaring them
            throw sneakyThrow(t);
        }
    }
}
