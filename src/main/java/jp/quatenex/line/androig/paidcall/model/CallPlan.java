package jp.quatenex.line.androig.paidcall.model;

/**
 * The plan a call to a number would be charged on: its kind, its name and display code ("AT" and
 * "SP" for the special free plans), the charge per minute (0 for free) and the balance left. A
 * call needs at least requiredBalance; for a monthly plan the balance is in minutes.
 */
public class CallPlan {

    public PlanType type;

    public String planName;

    public String displayCode;

    public int rate;

    public int balance;

    public int requiredBalance;

    public CallPlan() {
    }

    public CallPlan(PlanType type, String planName, String displayCode, int rate, int balance, int requiredBalance) {
        this.type = type;
        this.planName = planName;
        this.displayCode = displayCode;
        this.rate = rate;
        this.balance = balance;
        this.requiredBalance = requiredBalance;
    }
}
