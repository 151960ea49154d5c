/*
 * A Runnable that sends six strings to getPaymentResult and reports the PaymentAuthenticationInfo
 * or the failure to the callback.
 */
package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Authenticates the user with name and birthday (authenticateUsingNameAndBirthdayEx); the six
 * values are passed in the order given.
 */
final class FetchBankAccountWithDetailsTask implements Runnable {
    final String firstName;
    final String lastName;
    final String area;
    final String street;
    final String birthDate;
    final String sessionId;
    final AsyncTaskCallback callback;

    /**
     * All six strings share one type, so the compiler cannot catch two swapped arguments; callers
     * must keep this exact order, which run passes on unchanged.
     */
    FetchBankAccountWithDetailsTask(String firstName, String lastName, String area, String street, String birthDate, String sessionId, AsyncTaskCallback callback) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.area = area;
        this.street = street;
        this.birthDate = birthDate;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    public final void run() {
        try {
            // The six values are passed in the same order as the constructor took them, with
            // sessionId last.
            PaymentAuthenticationInfo result = ServiceLocator.getPayment().getPaymentResult(this.firstName, this.lastName, this.area, this.street, this.birthDate, this.sessionId);
            this.callback.onResult(true, result, null);
        } catch (Throwable e) {
            // Any Throwable, Errors included, is caught and handed on with false and null data.
            this.callback.onResult(false, null, e);
        }
    }
}
