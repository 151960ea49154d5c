package jp.quatenex.line.androig.paidcall.model;

/**
 * One purchasable item of a plan for a payment gateway: the store product id, its name, the price
 * as the store shows it with its currency, and the credits (plus bonus credits) it gives.
 */
public class PaidCallPlanItem {

    public String productId;

    public String name;

    public String price;

    public String currency;

    public int credit;

    public int bonusCredit;

    public PaidCallPgCode pgCode;

    public PaidCallPaymentGateway paymentGateway;
}
