/*
 * Completes an asynchronous used-coin history request started by
 * PaymentManager.requestUsedHistory. The listener is looked up in the owner's pendingCallbacks by
 * request id when the reply arrives, so a request cancelled through cancelCallback is dropped
 * silently; in every outcome the entry is then removed.
 */
package unnamed;

import jp.quatenex.line.androig.model.CoinStatus;
import jp.quatenex.line.androig.model.PresentResponse;

final class ChargeUsedCallback implements Callback2 {
    final PaymentManager owner;

    final int requestId;

    final int paymentId;

    ChargeUsedCallback(PaymentManager owner, int requestId, int paymentId) {
        this.owner = owner;
        this.requestId = requestId;
        this.paymentId = paymentId;
    }

    @Override
    public final void onSuccess(Object result) {
        // Builds the result with CoinStatus.USED, so entries become USE or CS_CANCEL transactions.
        ChatDetail wrapperThriftChatDetail = (ChatDetail) result;
        PaymentCallback callbackListener = owner.pendingCallbacks.get(requestId);
        if (callbackListener != null) {
            PresentResponse historyWrapper =
                    PaymentManager.buildPaymentHistory(paymentId, CoinStatus.USED, wrapperThriftChatDetail);
            callbackListener.onSuccess(historyWrapper);
        }
        owner.pendingCallbacks.remove(requestId);
    }

    @Override
    public final void onError(Throwable exception) {
        PaymentCallback callbackListener = owner.pendingCallbacks.get(requestId);
        if (callbackListener != null) {
            callbackListener.onError(exception);
        }
        owner.pendingCallbacks.remove(requestId);
    }
}
