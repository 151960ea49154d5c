package unnamed;

/**
 * An amount of money as the pay server sends it: the plain decimal amount (e.g. "1000.5") and the
 * text to show for it, formatted with the currency (e.g. "¥1,000").
 */
public final class MoneyAmount {

    public String amount;
    public String displayAmount;

    public MoneyAmount() {
    }

    public MoneyAmount(String amount, String displayAmount) {
        this.amount = amount;
        this.displayAmount = displayAmount;
    }
}
