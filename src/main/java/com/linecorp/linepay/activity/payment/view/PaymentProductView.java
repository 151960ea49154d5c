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

    public final Product getProduct()
    {
        return product;
    }
}
