package unnamed;

import java.io.Serializable;

/**
 * One price of a subscription plan: the amount as the server writes it, the same amount
 * formatted for display, and its currency code.
 */
public class PlanPriceInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    public String amount;
    public String formattedAmount;
    public String currency;

    public PlanPriceInfo()
    {
    }

    public PlanPriceInfo(String amount, String formattedAmount, String currency)
    {
        this.amount = amount;
        this.formattedAmount = formattedAmount;
        this.currency = currency;
    }
}
