package unnamed;

import java.util.List;

/**
 * The answer to getPayInfo: the payment setting plus every section the request asked for
 * (the bits of PaymentInfoType). A section that was not asked for stays null.
 */
public class PayInfo extends PaymentSetting
{
    public AccountSettings countrySettings;
    public Account transactionSetup;
    public PaySessionData userInfoEx;
    public List<AccountInfo> creditCards;
    public List<CardBrand> cardBrands;

    public PayInfo()
    {
    }
}
