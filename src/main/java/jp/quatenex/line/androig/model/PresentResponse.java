package jp.quatenex.line.androig.model;

import java.util.Collections;
import java.util.List;

/**
 * One page of the coin history: the kind of history asked for, the balance after it (null when
 * the server sent none), the transactions of the page, the id of the request that fetched it,
 * and whether more pages follow.
 */
public class PresentResponse {

    public final CoinStatus status;

    public final CoinBalance balance;

    /** Same as {@link #balance}. */
    public final CoinBalance coinBalance;

    public final List<CoinTransaction> items;

    public final int historyId;

    public final boolean hasMore;

    public PresentResponse(CoinStatus status, CoinBalance balance, List<CoinTransaction> items, int historyId, boolean hasMore) {
        this.status = status;
        this.balance = balance;
        this.coinBalance = balance;
        this.items = items != null ? items : Collections.<CoinTransaction>emptyList();
        this.historyId = historyId;
        this.hasMore = hasMore;
    }

    /** Number of transactions on this page. */
    public int getTotalCount() {
        return items.size();
    }
}
