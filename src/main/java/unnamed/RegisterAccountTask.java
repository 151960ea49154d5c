/*
 * Queued by registerAccount, it first makes sure a token exists, requesting one and reporting it
 * through tokenCallback when none was given. It then calls setPaymentFlag with the token and the
 * stored details. The result callback is reached only once a token is in hand, and a failed token
 * request ends the task after telling tokenCallback.
 */
package unnamed;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class RegisterAccountTask implements Runnable {
    final AsyncTaskCallback resultCallback;
    final String name;
    final String email;
    final String region;
    final String phone;
    final boolean flag;
    final AsyncTaskCallback tokenCallback;
    final String token;

    RegisterAccountTask(String tokenId, AsyncTaskCallback tokenCallback, String email, String phone,
                        String name, String region, boolean flag,
                        AsyncTaskCallback resultCallback) {
        this.token = tokenId;
        this.tokenCallback = tokenCallback;
        // The fields are filled across names: the email argument goes to name, phone to email and
        // name to phone. setPaymentFlag reads them back as name, email, phone, so the server gets
        // these arguments in their constructor order.
        this.name = email;
        this.email = phone;
        this.phone = name;
        this.region = region;
        this.flag = flag;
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
                this.tokenCallback.onResult(false, null, e);
                return;
            }
        }
        try {
            ServiceLocator.getPayment().setPaymentFlag(tokenValue, this.name, this.email, this.phone, this.region, this.flag);
            this.resultCallback.onResult(true, null, null);
        } catch (Throwable e) {
            this.resultCallback.onResult(false, null, e);
        }
    }
}
