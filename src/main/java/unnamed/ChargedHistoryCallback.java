/*
 * Completes a charge-history request started by PaymentManager.requestUsageHistory, turning the
 * reply into a CHARGED PresentResponse. Delivery happens only while the request id is still in the
 * owner's pendingCallbacks, and the entry is removed after success or error.
 */
package unnamed;

import jp.quatenex.line.androig.model.CoinStatus;
import jp.quatenex.line.androig.model.PresentResponse;

final class ChargedHistoryCallback implements Callback2 {
    final PaymentManager owner;

    final int requestId;

    final int paymentId;

    /**
     * The listener given when the request was made; onError reports to this one rather than to the
     * map entry.
     */
    final PaymentCallback listener;

    ChargedHistoryCallback(PaymentManager owner, int requestId, int paymentId, PaymentCallback listener) {
        this.owner = owner;
        this.requestId = requestId;
        this.paymentId = paymentId;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object result) {
        ChatDetail wrapperThriftChatHistoryDetail = (ChatDetail) result;
        PaymentCallback callback = owner.pendingCallbacks.get(requestId);
        if (callback != null) {
            PresentResponse historyWrapper =
                    PaymentManager.buildPaymentHistory(paymentId, CoinStatus.CHARGED, wrapperThriftChatHistoryDetail);
            callback.onSuccess(historyWrapper);
        }
        owner.pendingCallbacks.remove(requestId);
    }

    @Override
    public final void onError(Throwable exception) {
        // Errors go to the listener passed at construction, still gated on the request being
        // pending.
        PaymentCallback callback = (PaymentCallback) owner.pendingCallbacks.get(requestId);
        if (callback != null) {
            listener.onError(exception);
        }
        owner.pendingCallbacks.remove(requestId);
    }
}
