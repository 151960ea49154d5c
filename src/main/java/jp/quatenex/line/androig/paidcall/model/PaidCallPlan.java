package jp.quatenex.line.androig.paidcall.model;

/**
 * A call plan the user can buy or holds: its id and kind, name and description, the price as the
 * store shows it with its currency, the minutes it gives and how many days it lasts.
 */
public class PaidCallPlan {

    public long id;

    public PlanType type;

    public String name;

    public String description;

    public String price;

    public String currency;

    public int minutes;

    public int validDays;
}
