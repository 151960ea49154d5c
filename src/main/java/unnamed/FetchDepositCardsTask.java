/*
 * Queued by fetchDepositCards, it refreshes CardManager with the full CARD_ALL list, then makes a
 * second request for CARD_DEPOSIT and delivers only that list. Both requests run in this order on
 * the same thread, and either one failing reports false with its exception.
 */
package unnamed;

import java.util.List;
import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class FetchDepositCardsTask implements Runnable {
    final AsyncTaskCallback callback;
    final String filter = null;

    FetchDepositCardsTask(AsyncTaskCallback callback) {
        this.callback = callback;
    }

    public final void run() {
        try {
            List<AccountInfo> cardList = ServiceLocator.getPayment().getPaymentOptions(this.filter, CardType.CARD_ALL);
            CardManager.getInstance().setCards(cardList);
            List<AccountInfo> cards = ServiceLocator.getPayment().getPaymentOptions(this.filter, CardType.CARD_DEPOSIT);
            this.callback.onResult(true, cards, null);
        } catch (Exception e) {
            this.callback.onResult(false, null, e);
        }
    }
}
