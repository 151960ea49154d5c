package jp.quatenex.line.androig.paidcall.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One page of the plan and credit history: its records, the balance text the server sends with
 * it and whether more records follow.
 */
public class PlanDetail {

    public final List<PurchaseRecord> records;

    public final String balance;

    public final boolean hasMore;

    public PlanDetail(List<PurchaseRecord> records, String balance, boolean hasMore) {
        this.records = records != null ? Collections.unmodifiableList(new ArrayList<PurchaseRecord>(records))
                : Collections.<PurchaseRecord>emptyList();
        this.balance = balance;
        this.hasMore = hasMore;
    }
}
