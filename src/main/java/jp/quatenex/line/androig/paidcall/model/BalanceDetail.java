package jp.quatenex.line.androig.paidcall.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The user's call balance: its parts and the server's summary text of the total.
 */
public class BalanceDetail {

    public final List<BalanceItem> items;

    public final String summary;

    public BalanceDetail(List<BalanceItem> items, String summary) {
        this.items = items != null ? Collections.unmodifiableList(new ArrayList<BalanceItem>(items))
                : Collections.<BalanceItem>emptyList();
        this.summary = summary;
    }
}
