package jp.quatenex.line.androig.model;

import java.io.Serializable;
import java.text.NumberFormat;

/**
 * An amount of coins, or a coin product for sale. As a balance: the total coins
 * ({@link #amount}), the free ones among them and the bonus ones. As a product: its id, name,
 * price and currency, the coins it gives and its bonus ({@link #bonus} is -1 without one).
 */
public class CoinBalance implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Total coins. */
    public final int amount;

    /** Coins that were not paid for (free and bonus). */
    public final int freeAmount;

    /** Bonus coins; -1 when there is no bonus. */
    public final int bonus;

    public final int bonusAmount;

    public final String productId;

    public final String productName;

    public final String price;

    public final String currency;

    /** The price as shown on the buy button. */
    public final String priceText;

    /** A balance: total coins, the free part, the bonus part. */
    public CoinBalance(int amount, int freeAmount, int bonus) {
        this(amount, freeAmount, bonus, 0, null, null, null);
    }

    /** A product as listed in the purchase history or shop. */
    public CoinBalance(int amount, int freeAmount, int bonus, int unused, String productId, String price, String currency) {
        this.amount = amount;
        this.freeAmount = freeAmount;
        this.bonus = bonus;
        this.bonusAmount = Math.max(bonus, 0);
        this.productId = productId;
        this.productName = null;
        this.price = price;
        this.currency = currency;
        this.priceText = formatPrice(price, currency);
    }

    /** A product to buy: id, name, price, currency, coins and bonus coins. */
    public CoinBalance(String productId, String productName, String price, String currency, int coinAmount, int bonusCoinAmount) {
        this.amount = coinAmount + Math.max(bonusCoinAmount, 0);
        this.freeAmount = Math.max(bonusCoinAmount, 0);
        this.bonus = bonusCoinAmount > 0 ? bonusCoinAmount : -1;
        this.bonusAmount = Math.max(bonusCoinAmount, 0);
        this.productId = productId;
        this.productName = productName;
        this.price = price;
        this.currency = currency;
        this.priceText = formatPrice(price, currency);
    }

    static String formatPrice(String price, String currency) {
        if (price == null) {
            return "";
        }
        return currency != null && currency.length() > 0 ? currency + " " + price : price;
    }

    /** Coins paid for. */
    public int getPaidAmount() {
        return amount - freeAmount;
    }

    /** The product's name, else the coin count. */
    public String getTitle() {
        return productName != null ? productName : getAmountText();
    }

    public String getAmountText() {
        return NumberFormat.getIntegerInstance().format(amount);
    }

    public String getBonusText() {
        return NumberFormat.getIntegerInstance().format(Math.max(bonus, 0));
    }
}
