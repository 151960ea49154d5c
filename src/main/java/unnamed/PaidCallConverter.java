package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.quatenex.line.androig.paidcall.model.PaidCallPlanItem;
import jp.quatenex.line.androig.paidcall.model.PlanDetail;
import jp.quatenex.line.androig.paidcall.model.PurchaseRecord;
import jp.quatenex.line.androig.paidcall.model.SpotResult;

/**
 * Turns the call service's Thrift replies into the paid-call screen models. A null input gives a
 * null result; list elements of another type are skipped.
 */
public final class PaidCallConverter {

    private PaidCallConverter() {
    }

    /** A location search hit; the category goes by its enum name. */
    public static SpotResult toSpotResult(SpotItem item) {
        if (item == null) {
            return null;
        }
        SpotResult result = new SpotResult();
        result.name = item.name;
        result.phone = item.phone;
        result.category = item.category != null ? item.category.name() : null;
        result.mid = item.mid;
        result.countryAreaCode = item.countryAreaCode;
        result.freePhoneCallable = item.freePhoneCallable;
        return result;
    }

    /** A page of the coin history: each entry's coins and event time, and the coin balance. */
    public static PlanDetail toPlanDetail(ChatDetail detail) {
        if (detail == null) {
            return null;
        }
        List<PurchaseRecord> records = new ArrayList<PurchaseRecord>();
        if (detail.historyList != null) {
            for (CoinHistory history : detail.historyList) {
                if (history != null) {
                    records.add(new PurchaseRecord(history.coin, new Date(history.eventTime)));
                }
            }
        }
        String balance = detail.balance != null ? String.valueOf(detail.balance.coin) : null;
        return new PlanDetail(records, balance, detail.hasMore);
    }

    /** The purchasable credit items: amount and bonus amount become the credits. */
    public static List<PaidCallPlanItem> toPlanItems(List items) {
        if (items == null) {
            return null;
        }
        List<PaidCallPlanItem> result = new ArrayList<PaidCallPlanItem>(items.size());
        for (Object o : items) {
            if (!(o instanceof ChatHistory2)) {
                continue;
            }
            ChatHistory2 item = (ChatHistory2) o;
            PaidCallPlanItem planItem = new PaidCallPlanItem();
            planItem.productId = item.productId;
            planItem.price = item.price;
            planItem.currency = item.currency;
            planItem.credit = item.amount;
            planItem.bonusCredit = item.bonusAmount;
            result.add(planItem);
        }
        return result;
    }
}
