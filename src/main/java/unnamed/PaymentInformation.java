package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A payment request as the pay screens show it: the payment detail plus the request's own data
 * (transaction, where to return, how the screen runs) and, for a merchant subscription, the plan
 * with its per-card-brand prices.
 */
public class PaymentInformation extends PaymentDetail
{
    private static final long serialVersionUID = 1L;

    public String transactionId;
    public String operationLabel;
    public String returnUrl;
    public String schemeUrl;
    public String displayName;
    public ScreenMode screenMode;
    /** The transaction id the confirm screen loads its detail for. */
    public String confirmData;
    public PriceInfo price;
    /** What the profile row shows for the operation (a name or an account number). */
    public Object profileInfo;
    /** The card brands the merchant accepts. */
    public List<CardBrandType> cardConfig;
    public Banners bannerInfo;
    /** Format of the pay button's text; the price is filled in. */
    public String buttonTextFormat;
    public SubscriptionPlan subscriptionPlan;

    public PaymentInformation()
    {
    }

    /** The request of a transaction, built from its payment detail. */
    public PaymentInformation(PaymentDetail detail)
    {
        super(detail);
        // the payment screen reads a price, a plan with its promotion and the accepted brands of
        // every request: the detail's total (none: an empty price) and brands, no promotion
        AmountDetail total = detail.amounts != null && detail.amounts.summary != null ? detail.amounts.summary.total : null;
        price = total != null ? new PriceInfo(total.amount, total.displayAmount, detail.currency) : new PriceInfo();
        subscriptionPlan = new SubscriptionPlan();
        subscriptionPlan.promotion = new Promotion();
        cardConfig = detail.acceptedCardBrands;
    }

    public static class Banners implements java.io.Serializable
    {
        private static final long serialVersionUID = 1L;
        public BannerInfo banners;
    }

    public static class SubscriptionPlan implements java.io.Serializable
    {
        private static final long serialVersionUID = 1L;
        /** Plan price by card brand; a brand not listed pays defaultPrice. */
        public Map<CardBrandType, PlanPriceInfo> brandPrices;
        public PlanPriceInfo defaultPrice;
        public Promotion promotion;
    }

    public static class Promotion implements java.io.Serializable
    {
        private static final long serialVersionUID = 1L;
        public PlanPriceInfo promotionPrice;
        public String description;
    }
}
