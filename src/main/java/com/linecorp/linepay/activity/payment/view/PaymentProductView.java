package com.linecorp.linepay.activity.payment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;

import unnamed.AmountDetail;
import unnamed.DisplayUtils;
import unnamed.PaymentDetail;
import unnamed.PaymentInformation;
import unnamed.PlanPriceInfo;

/**
 * What is being bought: its name and its total price.
 */
public class PaymentProductView extends LinearLayout
{
    /** The product as the payment screen reads it. */
    public static final class Product
    {
        public String name;
        /** The amount as a plain number, "1200". */
        public String price;
        /** The amount as shown, with currency. */
        public String displayPrice;
    }

    final Product product = new Product();
    TextView nameText;
    TextView priceText;
    TextView promotionText;

    public PaymentProductView(Context context)
    {
        super(context);
        initView();
    }

    public PaymentProductView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    private void initView()
    {
        setOrientation(VERTICAL);
        int padding = DisplayUtils.dpToPx(15.0f);
        setPadding(padding, padding, padding, padding);
        nameText = new TextView(getContext());
        nameText.setTextSize(15.0f);
        nameText.setTextColor(0xFF404040);
        addView(nameText);
        priceText = new TextView(getContext());
        priceText.setTextSize(20.0f);
        priceText.setTextColor(0xFF404040);
        addView(priceText);
    }

    /**
     * The name is the payment's title lines; the price is the total of its amounts with no
     * points used.
     */
    public void setData(PaymentDetail payment, ImageLoadRequest imageLoader)
    {
        if (payment == null)
        {
            return;
        }
        StringBuilder name = new StringBuilder();
        if (payment.titleLine1 != null)
        {
            name.append(payment.titleLine1);
        }
        if (payment.titleLine2 != null)
        {
            name.append(name.length() > 0 ? "\n" : "").append(payment.titleLine2);
        }
        product.name = name.toString();
        AmountDetail total = payment.amounts != null && payment.amounts.summary != null ? payment.amounts.summary.total : null;
        product.price = total != null ? total.amount : "0";
        product.displayPrice = total != null ? total.displayAmount : product.price;
        nameText.setText(product.name);
        priceText.setText(product.displayPrice);
    }

    /** Shows or hides the price line. */
    public void setProductPrice(boolean visible)
    {
        priceText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the subscription's promotion price (and its description) on a line under the regular
     * price, or hides that line when visible is false or the promotion has no price.
     */
    public void setSubscriptionPromotionPrice(PaymentInformation.Promotion promotion, boolean visible)
    {
        if (promotionText == null)
        {
            promotionText = new TextView(getContext());
            promotionText.setTextSize(15.0f);
            promotionText.setTextColor(0xFFE0483E);
            addView(promotionText);
        }
        if (!visible || promotion == null || promotion.promotionPrice == null)
        {
            promotionText.setVisibility(View.GONE);
            return;
        }
        PlanPriceInfo price = promotion.promotionPrice;
        String text = price.formattedAmount != null ? price.formattedAmount : price.amount;
        if (promotion.description != null)
        {
            text = text + "\n" + promotion.description;
        }
        promotionText.setText(text);
        promotionText.setVisibility(View.VISIBLE);
    }

    public final Product getProduct()
    {
        return product;
    }
}
