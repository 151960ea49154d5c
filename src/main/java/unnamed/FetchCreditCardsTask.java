/*
 * Queued by fetchCreditCards, it lists every card of type CARD_ALL, passes the list to
 * CardManager.setCards and then delivers the same list. A failed request never reaches
 * CardManager.
 */
package unnamed;

import java.util.List;
import jp.quatenex.line.androig.util.AsyncTaskCallback;

final class FetchCreditCardsTask implements Runnable {
    final AsyncTaskCallback callback;
    /**
     * Always null, and no constructor sets it.
     */
    final String filter = null;

    FetchCreditCardsTask(AsyncTaskCallback callback) {
        this.callback = callback;
    }

    public final void run() {
        try {
            List<AccountInfo> cardList = ServiceLocator.getPayment().getPaymentOptions(this.filter, CardType.CARD_ALL);
            CardManager.getInstance().setCards(cardList);
            this.callback.onResult(true, cardList, null);
        } catch (Throwable e) {
            this.callback.onResult(false, null, e);
        }
    }
}
