package jp.quatenex.line.androig.paidcall.model;

/**
 * A call credit product that can be bought: its store product id and the name shown for it.
 */
public class ProductInfo {

    public String productId;

    public String name;
}
