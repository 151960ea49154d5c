/*
 * Fetches coin packages and payment history from the shop service. A lazily created singleton
 * holds the last loaded PAYMENT_GOOGLE package and a map from request ids to listeners; each
 * history request registers its listener, fires an asynchronous call and returns the id, and the
 * matching callback class later looks the listener up, delivers a PresentResponse built by
 * buildPaymentHistory or the error, and removes the entry. Removing an id with cancelCallback
 * before the reply arrives stops delivery.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jp.quatenex.line.androig.model.CoinBalance;
import jp.quatenex.line.androig.model.CoinStatus;
import jp.quatenex.line.androig.model.CoinTransaction;
import jp.quatenex.line.androig.model.PresentResponse;
import jp.quatenex.line.androig.model.TransactionType;
import jp.quatenex.line.androig.util.DateUtil;

public class PaymentManager {
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance.
     */
    private static volatile PaymentManager instance;

    /**
     * Shared with ChargeUsedCallback and ChargedHistoryCallback, which read and remove entries
     * when replies arrive; the concurrent map allows that alongside registration.
     */
    Map<Integer, PaymentCallback> pendingCallbacks;

    private CoinBalance googlePayment;

    /**
     * Last id handed out; ids start at 1 and rise by one per request.
     */
    private int requestSequence;

    private PaymentManager() {
        this.pendingCallbacks = new ConcurrentHashMap<Integer, PaymentCallback>();
        this.googlePayment = null;
        this.requestSequence = 0;
    }

    public static final PaymentManager getInstance() {
        if (instance == null) {
            synchronized (PaymentManager.class) {
                if (instance == null) {
                    instance = new PaymentManager();
                }
            }
        }
        return instance;
    }

    public final CoinBalance loadGooglePayment()
            throws org.apache.thrift.protocol.TProtocolException, ServiceException,
            TApplicationException {
        // The stored amount includes the bonus: amount 100 and bonusAmount 10 give a CoinBalance
        // of 110 with bonus 10. The result is kept until clearGooglePayment.
        unnamed.CoinBalance thriftCoinBalance = ServiceLocator.getShop().getShopPackage(PgCode.PAYMENT_GOOGLE);
        this.googlePayment = new CoinBalance(thriftCoinBalance.coin,
                thriftCoinBalance.amount + thriftCoinBalance.bonusAmount,
                thriftCoinBalance.bonusAmount);
        return this.googlePayment;
    }

    public final CoinBalance getGooglePayment() {
        return this.googlePayment;
    }

    public final void clearGooglePayment() {
        this.googlePayment = null;
    }

    public static List<CoinBalance> getPaymentList() throws org.apache.thrift.protocol.TProtocolException,
            ServiceException, TApplicationException {
        // SmartPass members use PAYMENT_PG_AU, other accounts in the China locale PAYMENT_PG_AL,
        // and everyone else PAYMENT_PG_NONE.
        PaymentGateway localPaymentGateway = SmartPassManager.isSmartPassMember() ? PaymentGateway.PAYMENT_PG_AU
                : AccountSession.getProfile().isLocale(Locale.CHINA) ? PaymentGateway.PAYMENT_PG_AL
                        : PaymentGateway.PAYMENT_PG_NONE;
        List<ChatHistory2> thriftPoints = ServiceLocator.getShop().getShopBanners(localPaymentGateway, DateUtil.now());
        List<CoinBalance> result = new ArrayList<CoinBalance>();
        for (ChatHistory2 theChatHistory2 : thriftPoints) {
            result.add(new CoinBalance(theChatHistory2.coin,
                    theChatHistory2.amount + theChatHistory2.bonusAmount,
                    theChatHistory2.bonusAmount,
                    0,
                    theChatHistory2.productId,
                    theChatHistory2.price,
                    theChatHistory2.currency));
        }
        return result;
    }

    /**
     * synchronized so concurrent requests never get the same id; the listener is stored before the
     * id is returned.
     */
    private synchronized int registerCallback(PaymentCallback paramPaymentCallback) {
        this.requestSequence += 1;
        this.pendingCallbacks.put(this.requestSequence, paramPaymentCallback);
        return this.requestSequence;
    }

    public final void cancelCallback(int paramInt) {
        this.pendingCallbacks.remove(paramInt);
    }

    public final int requestUsageHistory(int paymentId, long now, int month, PaymentCallback<PresentResponse> callbackListener) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        // Shifts the date by 3 - month months: month 0 moves it three months later, month 3 leaves
        // it, month 4 moves it one month earlier.
        calendar.add(Calendar.MONTH, (month - 3) * -1);

        // Formats the shifted date as an eight-digit year, month, day string.
        String adjustedTime = String.format("%1$tY%1$tm%1$td", new Object[] { calendar.getTime() });
        CoinPurchaseRequest thriftPaymentRequest =
                new CoinPurchaseRequest(paymentId,
                        DateUtil.now(),
                        adjustedTime,
                        PgCode.PAYMENT_GOOGLE);
        // The id is registered before the call so a fast reply still finds its listener.
        int requestId = registerCallback(callbackListener);
        ServiceLocator.getShop().fetchShopSession(thriftPaymentRequest, 
                new ChargedHistoryCallback(this, requestId, paymentId, callbackListener));
        return requestId;
    }

    /**
     * Same request as requestUsageHistory, but sent through fetchShopSessionAsync and
     * ChargeUsedCallback, giving USED instead of CHARGED history.
     */
    public final int requestUsedHistory(int paymentId, long now, int month, PaymentCallback<PresentResponse> callbackListener) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.add(Calendar.MONTH, (month - 3) * -1);
        String adjustedTime = String.format("%1$tY%1$tm%1$td", new Object[] { calendar.getTime() });
        CoinPurchaseRequest thriftPaymentRequest =
                new CoinPurchaseRequest(paymentId, DateUtil.now(), adjustedTime, PgCode.PAYMENT_GOOGLE);
        int requestId = registerCallback(callbackListener);
        ServiceLocator.getShop().fetchShopSessionAsync(thriftPaymentRequest, 
                new ChargeUsedCallback(this, requestId, paymentId));
        return requestId;
    }

    static PresentResponse buildPaymentHistory(int paymentId,
            CoinStatus status,
            ChatDetail wrapperThriftChatHistoryDetail) {
        List<CoinTransaction> items = new ArrayList<CoinTransaction>();
        // historyId is the payment id plus 20, so payment 5 gives 25.
        int historyId = paymentId + 20;
        boolean more = wrapperThriftChatHistoryDetail.hasMore;
        for (CoinHistory thriftChatHistory : wrapperThriftChatHistoryDetail.historyList) {
            // Bonus entries are left out of the history
            if ((thriftChatHistory.payload != null)
                    && (thriftChatHistory.payload.payloadType == PayloadType.PAYLOAD_BONUS)) {
                continue;
            }
            // CHARGED entries use CoinTransaction.fromPayment; any other status builds a
            // zero-amount balance from the coin value and marks canceled entries CS_CANCEL, the
            // rest USE.
            if (status == CoinStatus.CHARGED) {
                items.add(CoinTransaction.fromPayment(thriftChatHistory));
            } else {
                TransactionType type =
                        thriftChatHistory.canceled ? TransactionType.CS_CANCEL : TransactionType.USE;
                CoinTransaction theCoinTransaction = new CoinTransaction(
                        new CoinBalance(thriftChatHistory.coin, 0, 0),
                        type,
                        thriftChatHistory.title,
                        thriftChatHistory.eventTime,
                        thriftChatHistory.description);
                items.add(theCoinTransaction);
            }
        }
        CoinBalance nextBalance = null;
        // A reply without a balance leaves the response balance null; otherwise the amount
        // includes the bonus as in loadGooglePayment.
        if (wrapperThriftChatHistoryDetail.balance != null) {
            nextBalance = new CoinBalance(
                    wrapperThriftChatHistoryDetail.balance.coin,
                    wrapperThriftChatHistoryDetail.balance.amount + wrapperThriftChatHistoryDetail.balance.bonusAmount,
                    wrapperThriftChatHistoryDetail.balance.bonusAmount);
        }
        return new PresentResponse(status, nextBalance, items, historyId, more);
    }
}
