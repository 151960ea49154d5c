package unnamed;

/**
 * What the payment screen needs to show its pay step: the balance, the account it is paid from
 * and whether the user must authenticate (pass code) before paying.
 */
public class PaymentSetting
{
    public BalanceInfo detail;
    public Account options;
    public boolean authRequired;

    public PaymentSetting()
    {
    }

    public PaymentSetting(BalanceInfo detail, Account options, boolean authRequired)
    {
        this.detail = detail;
        this.options = options;
        this.authRequired = authRequired;
    }
}
