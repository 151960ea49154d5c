package jp.quatenex.line.androig.paidcall.model;

/**
 * One row of the price table: a named call length and its amount in units of the rate.
 */
public class PriceItem {

    public final String name;

    public final int amount;

    public PriceItem(String name, int amount) {
        this.name = name;
        this.amount = amount;
    }
}
