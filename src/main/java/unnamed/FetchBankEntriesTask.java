/*
 * A Runnable that lists accounts of one card type through getPaymentOptions. The List of
 * AccountInfo or the failure goes to the callback.
 */
package unnamed;

import java.util.List;
import jp.quatenex.line.androig.util.AsyncTaskCallback;

/**
 * The user's pay accounts of one card type (listLinePayCardAccounts).
 */
final class FetchBankEntriesTask implements Runnable {
    final CardType cardType;
    final String accountId;
    final AsyncTaskCallback callback;

    FetchBankEntriesTask(CardType cardType, String accountId, AsyncTaskCallback callback) {
        this.cardType = cardType;
        this.accountId = accountId;
        this.callback = callback;
    }

    public final void run() {
        try {
            // The service takes the account id first and the card type second, the reverse of the
            // constructor's parameter order.
            List<AccountInfo> result = ServiceLocator.getPayment().getPaymentOptions(this.accountId, this.cardType);
            this.callback.onResult(true, result, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
