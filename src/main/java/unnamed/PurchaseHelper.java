package unnamed;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import jp.quatenex.line.androig.model.CoinBalance;

/**
 * Starts coin purchases through the store's billing client and passes each outcome to the
 * listener of the purchase that is under way. The billing client reports to this one listener.
 */
public final class PurchaseHelper implements PurchaseManager.Listener {
    private static final PurchaseHelper INSTANCE = new PurchaseHelper();

    private PurchaseManager.Listener pending;

    private PurchaseHelper() {
    }

    public static PurchaseHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the store's purchase flow for the product; the outcome goes to listener. The payload
     * carries the order id, the user and the coin product, and comes back with the purchase.
     */
    public static void startPurchase(Activity activity, CoinBalance product, PurchaseManager.Listener listener) {
        synchronized (INSTANCE) {
            INSTANCE.pending = listener;
        }
        JSONObject payload = new JSONObject();
        try {
            payload.put("orderId", product.productId + "." + System.currentTimeMillis());
            payload.put("userId", AccountSession.getMyProfile().getMid());
            payload.put("type", "coin");
            payload.put("consumable", true);
        } catch (JSONException e) {
            // put only fails for non-finite numbers
        }
        Store.GOOGLE.getPurchaseManager().purchase(activity, product.productId, payload.toString());
    }

    /** A coin purchase from the coin screens: its outcome reaches listener as a PurchaseResult. */
    public static void launchPurchase(Activity activity, CoinBalance product, PurchaseResultListener listener) {
        startPurchase(activity, product, new ResultAdapter(listener));
    }

    /** Drops the listener of the purchase under way. */
    synchronized void reset() {
        pending = null;
    }

    /** Turns a purchase outcome into the PurchaseResult the coin screens read. */
    static final class ResultAdapter implements PurchaseManager.Listener {
        private final PurchaseResultListener listener;

        ResultAdapter(PurchaseResultListener listener) {
            this.listener = listener;
        }

        @Override
        public final void report(String orderId, PurchaseOutcome outcome) {
            if (listener == null) {
                return;
            }
            PurchaseResult result = new PurchaseResult();
            result.callbackId = orderId;
            result.success = outcome != null && outcome.errorType == 0;
            if (!result.success) {
                result.errorCode = outcome != null ? String.valueOf(outcome.errorType) : null;
                result.error = outcome != null ? outcome.message : null;
            }
            listener.onPurchaseResult(result);
        }
    }

    @Override
    public final void report(String orderId, PurchaseOutcome outcome) {
        PurchaseManager.Listener listener;
        synchronized (this) {
            listener = pending;
            pending = null;
        }
        if (listener != null) {
            listener.report(orderId, outcome);
        }
    }
}
