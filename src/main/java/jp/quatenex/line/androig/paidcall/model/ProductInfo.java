package jp.quatenex.line.androig.paidcall.model;

/**
 * A coin product that buys call credit: its store id and name, the price as the store shows it,
 * and the coins (plus bonus coins) it gives.
 */
public class ProductInfo {

    public String productId;

    public String productName;

    public String price;

    public String currency;

    public int coinAmount;

    public int bonusCoinAmount;
}
