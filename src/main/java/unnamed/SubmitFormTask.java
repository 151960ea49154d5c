/*
 * Runnable that asks the payment service for a PaymentAuthenticationInfo built from the account
 * type, timestamp, branch, account number, request and session, and hands the outcome to one
 * callback.
 */
package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Authenticates the user with a bank account; the server's answer goes to the callback.
 */
final class SubmitFormTask implements Runnable {
    final BankAccountType accountType;
    final String timestamp;
    final String branchId;
    final String accountNumber;
    final BankDepositRequest request;
    final String sessionId;
    final AsyncTaskCallback callback;

    SubmitFormTask(BankAccountType accountType, String timestamp, String branchId, String accountNumber, BankDepositRequest request, String sessionId, AsyncTaskCallback callback) {
        this.accountType = accountType;
        this.timestamp = timestamp;
        this.branchId = branchId;
        this.accountNumber = accountNumber;
        this.request = request;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    public final void run() {
        // Catching Throwable means errors as well as exceptions reach the callback as (false,
        // null, e); an exception thrown by the success call to onResult also lands here, so the
        // callback then hears a failure too.
        try {
            PaymentAuthenticationInfo result = ServiceLocator.getPayment().getPaymentItem(this.accountType, this.timestamp, this.branchId, this.accountNumber, this.request, this.sessionId);
            this.callback.onResult(true, result, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
