package jp.quatenex.line.androig.paidcall.model;

/**
 * One part of the call balance: a credit or plan with its id and name, the amount left (in unit,
 * e.g. a currency or minutes) and the period it can be used in (epoch milliseconds).
 */
public class BalanceItem {

    public final String id;

    public final String name;

    public final int amount;

    public final long startTime;

    public final long endTime;

    public final String unit;

    public BalanceItem(String id, String name, int amount, long startTime, long endTime, String unit) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.startTime = startTime;
        this.endTime = endTime;
        this.unit = unit;
    }
}
