package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Authenticates with a token, requesting one first when none is supplied, and returns the
 * resulting trade number (a ChargeConfirmInfo) through resultCallback.
 */
final class AuthenticateTask implements Runnable {
    final String id;
    final String code;
    final AsyncTaskCallback tokenCallback;
    final String token;
    final TradeType request;
    final AsyncTaskCallback resultCallback;

    AuthenticateTask(String tokenId, AsyncTaskCallback tokenCallback, TradeType request,
                     String id, String code, AsyncTaskCallback resultCallback) {
        this.token = tokenId;
        this.tokenCallback = tokenCallback;
        this.request = request;
        this.id = id;
        this.code = code;
        this.resultCallback = resultCallback;
    }

    public final void run() {
        String tokenValue = this.token;
        // without a given token, request one first and stop if that fails
        if (StringUtils.isEmpty(tokenValue)) {
            try {
                tokenValue = ServiceLocator.getPayment().issueRequestToken();
                this.tokenCallback.onResult(true, tokenValue, null);
            } catch (Throwable e) {
                // resultCallback never fires after this failure, so only tokenCallback reports it.
                this.tokenCallback.onResult(false, null, e);
                return;
            }
        }
        try {
            // request, id and code are passed in the constructor's order. A supplied non-empty
            // token means tokenCallback is never called.
            TradeNumber record = ServiceLocator.getPayment().getPaymentCard(tokenValue, this.request, this.id, this.code);
            this.resultCallback.onResult(true, record, null);
        } catch (Throwable e) {
            this.resultCallback.onResult(false, null, e);
        }
    }
}
