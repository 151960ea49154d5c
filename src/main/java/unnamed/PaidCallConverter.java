package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.quatenex.line.androig.paidcall.model.PaidCallInfo;
import jp.quatenex.line.androig.paidcall.model.PaidCallPlan;
import jp.quatenex.line.androig.paidcall.model.PaidCallPlanItem;
import jp.quatenex.line.androig.paidcall.model.PaidCallPlanSummary;
import jp.quatenex.line.androig.paidcall.model.PaidCallRecord;
import jp.quatenex.line.androig.paidcall.model.PlanDetailRequest;
import jp.quatenex.line.androig.paidcall.model.PlanDetail;
import jp.quatenex.line.androig.paidcall.model.PurchaseRecord;
import jp.quatenex.line.androig.paidcall.model.SpotResult;
import jp.quatenex.line.androig.util.DateUtil;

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

    /** The rate entries of a search: the country code, the rate's name and its division. */
    public static List<PaidCallRecord> toRecords(List items) {
        if (items == null) {
            return null;
        }
        List<PaidCallRecord> result = new ArrayList<PaidCallRecord>(items.size());
        for (Object o : items) {
            if (!(o instanceof PaidCallUserRate)) {
                continue;
            }
            PaidCallUserRate rate = (PaidCallUserRate) o;
            PaidCallRecord record = new PaidCallRecord();
            record.countryCode = rate.countryCode;
            record.callerName = rate.rateName;
            record.lineoutType = rate.rateDivision;
            result.add(record);
        }
        return result;
    }

    /** Where to connect for a call: the route's host (with its port when one is given) and token. */
    public static PaidCallInfo toPaidCallInfo(FileQueryResult route) {
        if (route == null) {
            return null;
        }
        PaidCallInfo info = new PaidCallInfo();
        if (route.header != null && route.header.host != null) {
            info.connection.host = route.header.port > 0 ? route.header.host + ":" + route.header.port : route.header.host;
        }
        info.callDetail.sessionId = route.token;
        return info;
    }

    /**
     * The plans of a balance list. Its entries (Friend) carry no plan fields, so only entries
     * that already are plans are kept.
     */
    public static List<PaidCallPlan> toPlans(List items) {
        if (items == null) {
            return null;
        }
        List<PaidCallPlan> result = new ArrayList<PaidCallPlan>(items.size());
        for (Object o : items) {
            if (o instanceof PaidCallPlan) {
                result.add((PaidCallPlan) o);
            }
        }
        return result;
    }

    /**
     * The user's plan state. The history reply (Profile) names no plan, minutes or period, so the
     * summary holds no plan and isActive is false.
     */
    public static PaidCallPlanSummary toPlanSummary(Profile response) {
        if (response == null) {
            return null;
        }
        return new PaidCallPlanSummary();
    }

    /** The credit history request: the page, the request time and the store the credit came from. */
    public static CoinPurchaseRequest toPlanDetailRequest(PlanDetailRequest request) {
        if (request == null) {
            return null;
        }
        PgCode pgCode = request.pgCode != null ? PgCode.findByValue(request.pgCode.getValue()) : null;
        return new CoinPurchaseRequest(request.page, DateUtil.now(), null, pgCode);
    }
}
