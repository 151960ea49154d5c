package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Checks with the server that the operation (deposit or withdrawal) may be done on the account now
 * (checkOperationTimeEx); the callback gets the server's OperationTime answer.
 */
final class RequestAuthTokenTask implements Runnable {
    final AuthTokenType operationType;
    final String accountId;
    final AuthOption option;
    final AsyncTaskCallback callback;

    RequestAuthTokenTask(AuthTokenType operationType, String accountId, AuthOption option, AsyncTaskCallback callback) {
        this.operationType = operationType;
        this.accountId = accountId;
        this.option = option;
        this.callback = callback;
    }

    public final void run() {
        try {
            OperationTime result = ServiceLocator.getPayment().getPaymentOrder(this.operationType, this.accountId, this.option);
            this.callback.onResult(true, result, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
