package unnamed;

import java.util.HashMap;

import jp.quatenex.line.androig.util.AsyncTaskCallback;
import jp.quatenex.line.androig.util.ThreadPools;

/**
 * One-time card payments of users without a pay account. This build takes no card payments:
 * the request is answered, on a worker thread, as not paid (PAYMENT_NOT_AVAILABLE), and no card
 * data leaves the device.
 */
public final class PaymentApi {

    private PaymentApi() {
    }

    public static void requestOneTimePayment(String termsId, String transactionId, String currency, String amount,
            AccountSettings encryptionConfig, String cardNumber, String expireMonth, String expireYear, String cvc,
            String clientId, String subscribeFlag, String[] agreedTermIds, String encryptedPassword,
            String publicKeyName, String requestKey, final AsyncTaskCallback callback) {
        final String transaction = transactionId;
        ThreadPools.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onResult(false, null, new PayException(ErrorCode.PAYMENT_NOT_AVAILABLE,
                            "one-time payment not available: " + transaction, new HashMap<String, String>()));
                }
            }
        });
    }
}
