/*
 * Builds the balance card entirely in code. A card image carries the title, symbol and amount at
 * its bottom left and the add button at its bottom right, with a description block, a guide block
 * and a suspended notice stacked below. The currency, balance and no-balance setters each reformat
 * the amount through updateBalance, so they may arrive in any order. Taps on the add button and on
 * linked blocks go to the BalanceViewListener, read at tap time, so it may be set late.
 * balanceType, authConfig and addButtonType are stored but not read in this class.
 */
package com.linecorp.linepay.activity.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.linecorp.linepay.util.NumberFormatUtil;

import jp.quatenex.toybox.drawablefactory.DImageView;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import unnamed.AuthConfig;
import unnamed.BalanceInfo;
import unnamed.BalanceType;
import unnamed.CurrencyInfo;
import unnamed.DisplayUtils;
import unnamed.SymbolPosition;

/**
 * The balance card of the pay main screen: the card image with the balance title, currency symbol
 * and amount on it, the add (charge) button, and below it one of a description, a guide or the
 * suspended notice. LinePayMainView drives it from the screen's layout settings.
 */
public class PayMainBalanceView extends LinearLayout
{
    final FrameLayout cardLayout;
    final DImageView cardImageView;
    final LinearLayout balanceLayout;
    final TextView balanceTitleView;
    final TextView symbolView;
    final TextView amountView;
    final TextView addButton;
    final LinearLayout descriptionLayout;
    final TextView descriptionView;
    final LinearLayout guideLayout;
    final TextView guideView;
    final TextView suspendedView;

    BalanceType balanceType;
    CurrencyInfo currencyInfo;
    BalanceInfo balanceInfo;
    AuthConfig authConfig;
    ImageLoadRequest drawableFactory;
    BalanceViewListener listener;
    String addButtonType;
    private boolean balanceNone;

    public PayMainBalanceView(Context context)
    {
        this(context, null);
    }

    public PayMainBalanceView(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        int padding = DisplayUtils.dp(12.0F);

        cardLayout = new FrameLayout(context);
        cardImageView = new DImageView(context);
        cardImageView.setScaleType(DImageView.ScaleType.CENTER_CROP);
        // The card has a fixed 180dp height and the image is cropped to fill it, so the image's
        // aspect ratio does not change the card size.
        cardLayout.addView(cardImageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dp(180.0F)));
        balanceLayout = new LinearLayout(context);
        balanceLayout.setOrientation(VERTICAL);
        balanceLayout.setPadding(padding, padding, padding, padding);
        balanceTitleView = new TextView(context);
        balanceLayout.addView(balanceTitleView);
        LinearLayout amountRow = new LinearLayout(context);
        // Bottom gravity aligns the bottom of the smaller symbol with that of the 28sp amount.
        amountRow.setGravity(Gravity.BOTTOM);
        symbolView = new TextView(context);
        amountView = new TextView(context);
        amountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28.0F);
        amountRow.addView(symbolView);
        amountRow.addView(amountView);
        balanceLayout.addView(amountRow);
        cardLayout.addView(balanceLayout, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT));
        addButton = new TextView(context);
        addButton.setText("+");
        addButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28.0F);
        addButton.setPadding(padding, padding, padding, padding);
        addButton.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Taps made before setPayMainBalanceViewListener do nothing.
                if (listener != null)
                    listener.onPlusButtonClick();
            }
        });
        cardLayout.addView(addButton, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT));
        addView(cardLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        descriptionLayout = new LinearLayout(context);
        descriptionLayout.setPadding(padding, padding, padding, padding);
        descriptionView = new TextView(context);
        descriptionLayout.addView(descriptionView);
        addView(descriptionLayout);

        guideLayout = new LinearLayout(context);
        guideLayout.setPadding(padding, padding, padding, padding);
        guideView = new TextView(context);
        guideLayout.addView(guideView);
        // Only the description block shows by default; the guide and the suspended notice start
        // hidden.
        guideLayout.setVisibility(GONE);
        addView(guideLayout);

        suspendedView = new TextView(context);
        suspendedView.setPadding(padding, padding, padding, padding);
        suspendedView.setVisibility(GONE);
        addView(suspendedView);
    }

    public void setBalanceType(BalanceType balanceType)
    {
        // This setter only stores the value and, unlike the currency and balance setters, does not
        // redraw the amount.
        this.balanceType = balanceType;
    }

    public void setCurrencyInfo(CurrencyInfo currencyInfo)
    {
        this.currencyInfo = currencyInfo;
        updateBalance();
    }

    public void setBalanceInfo(BalanceInfo balanceInfo)
    {
        this.balanceInfo = balanceInfo;
        updateBalance();
    }

    public void setPaymentCacheableData(AuthConfig authConfig)
    {
        this.authConfig = authConfig;
    }

    public void setDrawableFactory(ImageLoadRequest drawableFactory)
    {
        this.drawableFactory = drawableFactory;
    }

    public void setPayMainBalanceViewListener(BalanceViewListener listener)
    {
        this.listener = listener;
    }

    /** With no balance (an account without a balance wallet), the amount shows as a dash. */
    public void setBalanceNone(boolean balanceNone)
    {
        this.balanceNone = balanceNone;
        updateBalance();
    }

    /** A disabled card is dimmed and takes no charge taps. */
    public void setCardEnabled(boolean enabled)
    {
        cardLayout.setAlpha(enabled ? 1.0F : 0.4F);
        addButton.setEnabled(enabled);
    }

    /** A suspended card hides the balance; setSuspendedLayout shows the notice in its place. */
    public void setSuspended(boolean suspended)
    {
        balanceLayout.setVisibility(suspended ? GONE : VISIBLE);
        // Unsuspending also hides the notice, while suspending does not show it, so
        // setSuspendedLayout must follow setSuspended(true) for the notice to appear.
        if (!suspended)
            suspendedView.setVisibility(GONE);
    }

    public void setSuspendedLayout(final String linkUrl)
    {
        // The notice takes the place of both the description and the guide blocks.
        descriptionLayout.setVisibility(GONE);
        guideLayout.setVisibility(GONE);
        suspendedView.setVisibility(VISIBLE);
        setLink(suspendedView, linkUrl);
    }

    public void setDescriptionText(String text, String linkUrl)
    {
        descriptionView.setText(text);
        // The link is attached to the whole description block, so a tap anywhere in it opens the
        // link.
        setLink(descriptionLayout, linkUrl);
    }

    public void setGuideText(String text, String linkUrl)
    {
        guideView.setText(text);
        setLink(guideLayout, linkUrl);
    }

    private void setLink(View view, final String linkUrl)
    {
        // An empty or null link removes any earlier listener and makes the view unclickable, so a
        // block reused without a link drops its old target.
        if (TextUtils.isEmpty(linkUrl))
        {
            view.setOnClickListener(null);
            view.setClickable(false);
            return;
        }
        view.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // linkUrl is captured per call, so each block opens the link it was last given.
                if (listener != null)
                    listener.openLink(linkUrl);
            }
        });
    }

    public void setCardImg(String url)
    {
        // Without a factory or URL the call is ignored, and the previous image or color stays.
        if (drawableFactory != null && !TextUtils.isEmpty(url))
            cardImageView.setImage(drawableFactory, url);
    }

    public void setCardBgColor(int color)
    {
        // The image is cleared first so that the background color shows.
        cardImageView.setImageDrawable(null);
        cardImageView.setBackgroundColor(color);
    }

    public void setBalanceTitleText(String text, boolean visible)
    {
        balanceTitleView.setText(text);
        balanceTitleView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBalanceTextBg(int color)
    {
        balanceLayout.setBackgroundColor(color);
    }

    public void setBalanceTextColor(int color)
    {
        balanceTitleView.setTextColor(color);
        symbolView.setTextColor(color);
        amountView.setTextColor(color);
    }

    public void setDescriptionTextSize(int sizeSp)
    {
        // One size applies to both the description and the guide text.
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        guideView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    public void setDescriptionTextColor(int color)
    {
        descriptionView.setTextColor(color);
        guideView.setTextColor(color);
    }

    public void setBalanceSymbolFontSize(int sizeSp)
    {
        symbolView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    /** The add button's kind (the SUBMENU_BUTTON subtype) and whether it shows. */
    public void setAddBtnType(String type, boolean visible)
    {
        this.addButtonType = type;
        // The type is only stored; only the visibility changes what is drawn.
        addButton.setVisibility(visible ? VISIBLE : GONE);
    }

    /** The symbol goes before or after the amount as the currency says. */
    private void updateBalance()
    {
        // A dash appears when the no-balance flag is set or no balance or amount is known.
        // Example: symbol "¥" in prefix position gives symbol view "¥" and amount view holding the
        // formatted amount. With SUFFIX position the symbol view is empty and the amount view
        // reads the formatted amount plus "¥", or "-¥" with no balance.
        String amount = balanceNone || balanceInfo == null || balanceInfo.getAmount() == null
                ? "-" : NumberFormatUtil.formatDecimal(balanceInfo.getAmount());
        // A missing currency or symbol gives an empty symbol. Any position other than SUFFIX,
        // including no currency at all, puts the symbol before the amount.
        String symbol = currencyInfo != null && currencyInfo.currencySymbol != null ? currencyInfo.currencySymbol : "";
        boolean suffix = currencyInfo != null && currencyInfo.symbolPosition == SymbolPosition.SUFFIX;
        symbolView.setText(suffix ? "" : symbol);
        amountView.setText(suffix ? amount + symbol : amount);
    }
}
