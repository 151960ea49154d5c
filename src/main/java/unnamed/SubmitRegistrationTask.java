/*
 * Runnable that ensures a request token exists and then passes it, with the message, currency,
 * targets, metadata, chat id and photo URL, to the payment service's setPaymentOptions. The steps
 * run in order on whatever thread calls run, and each reports through its own callback.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * Sends a transfer request to the chosen friends (createTransferRequestAsync), first obtaining a
 * request token when none is supplied. The token result goes to tokenCallback; when that request
 * fails, resultCallback is never called.
 */
final class SubmitRegistrationTask implements Runnable {
    /**
     * Token given by the caller; when StringUtils.isEmpty finds it empty, run issues a new one and
     * reports it to tokenCallback first.
     */
    final String token;
    final AsyncTaskCallback tokenCallback;
    final String message;
    final String currency;
    final List<RequestTarget> targets;
    final Map<String, String> metadata;
    final String chatId;
    final String photoUrl;
    final AsyncTaskCallback resultCallback;

    SubmitRegistrationTask(String tokenId, AsyncTaskCallback tokenCallback, String message, String currency,
                           List<RequestTarget> targets, Map<String, String> metadata, String chatId, String photoUrl,
                           AsyncTaskCallback resultCallback) {
        this.token = tokenId;
        this.tokenCallback = tokenCallback;
        this.message = message;
        this.currency = currency;
        this.targets = targets;
        this.metadata = metadata;
        this.chatId = chatId;
        this.photoUrl = photoUrl;
        this.resultCallback = resultCallback;
    }

    public final void run() {
        String tokenValue = this.token;
        // A token issued here goes to tokenCallback before it is used, so the caller learns it
        // even if setPaymentOptions later fails.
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
            ServiceLocator.getPayment().setPaymentOptions(tokenValue, this.message, this.currency, this.targets, this.metadata, this.chatId, this.photoUrl);
            this.resultCallback.onResult(true, null, null);
        } catch (Throwable e) {
            this.resultCallback.onResult(false, null, e);
        }
    }
}
