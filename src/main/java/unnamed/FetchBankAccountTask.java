/*
 * A Runnable that sends a name and a pin to getPaymentStatus. It reports the authentication result
 * to the callback with true, or false with whatever was thrown.
 */
package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Authenticates the user with the pay balance (authenticateUsingBalanceEx).
 */
final class FetchBankAccountTask implements Runnable {
    final String name;
    final String pin;
    final AsyncTaskCallback callback;

    FetchBankAccountTask(String name, String pin, AsyncTaskCallback callback) {
        this.name = name;
        this.pin = pin;
        this.callback = callback;
    }

    public final void run() {
        try {
            // The pin is held as a String field for the task's lifetime.
            PaymentAuthenticationInfo result = ServiceLocator.getPayment().getPaymentStatus(this.name, this.pin);
            this.callback.onResult(true, result, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
