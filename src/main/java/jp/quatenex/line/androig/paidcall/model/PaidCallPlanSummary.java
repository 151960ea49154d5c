package jp.quatenex.line.androig.paidcall.model;

/**
 * The state of one plan of the user: the plan, the minutes left, when it started and ends
 * (epoch milliseconds) and whether it renews by itself.
 */
public class PaidCallPlanSummary {

    public PaidCallPlan plan;

    public int remainingMinutes;

    public long startTime;

    public long endTime;

    public boolean autoRenew;

    /** Whether the plan can still be used at the given time. */
    public boolean isActive(long now) {
        return plan != null && remainingMinutes > 0 && (endTime <= 0 || now < endTime);
    }
}
