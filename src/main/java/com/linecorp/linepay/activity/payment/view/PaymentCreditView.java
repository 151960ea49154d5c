/*
 * Builds one credit-card row of the payment screen in code and decides what a tap on it does. Both
 * constructors run initView, so the radio, image and name widgets exist before any other method is
 * called. setData stores the account that the click handler, isCardEnabled, setCreditCardSelected
 * and setEnabled all read. A card can be checked only while the row is enabled, holds an account
 * and that account is marked available; a null account turns a tap into a request to the listener
 * to register a card.
 */
package com.linecorp.linepay.activity.payment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import jp.quatenex.toybox.drawablefactory.DImageView;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;

import com.linecorp.linepay.util.DrawableFactoryHolder;

import unnamed.AccountInfo;
import unnamed.CardImageSet;
import unnamed.CardManager;
import unnamed.DisplayUtils;
import unnamed.PaymentDetail;

/**
 * Credit card payment option: a radio button, the card's brand image and its name. Without a card
 * the row offers registering one instead and cannot be selected.
 */
public class PaymentCreditView extends LinearLayout
{
    /**
     * Told only when the row without a card is tapped; while it is null such a tap does nothing.
     */
    PaymentCreditViewListener listener;
    /**
     * Null until setData gives a card, and null again whenever setData is passed no account; every
     * check below treats null as the register-a-card row.
     */
    AccountInfo account;

    RadioButton radio;
    DImageView brandImage;
    TextView nameText;

    public PaymentCreditView(Context context)
    {
        super(context);
        initView();
    }

    public PaymentCreditView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    private void initView()
    {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 15 dp converted to pixels for the screen density, used on all four sides.
        int padding = DisplayUtils.dpToPx(15.0f);
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(0xFFFFFFFF);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The radio comes first, because RadioGroupView looks for the first RadioButton child.
        radio = new RadioButton(getContext());
        addView(radio, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        brandImage = new DImageView(getContext());
        // The brand image has a fixed 32 by 20 dp box, 8 dp from the radio.
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(32.0f), DisplayUtils.dpToPx(20.0f));
        imageParams.leftMargin = DisplayUtils.dpToPx(8.0f);
        addView(brandImage, imageParams);

        nameText = new TextView(getContext());
        nameText.setTextSize(15.0f);
        nameText.setTextColor(0xFF404040);
        // Width 0 with weight 1 lets the name take all the width left after the radio and the
        // image.
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
        textParams.leftMargin = DisplayUtils.dpToPx(8.0f);
        addView(nameText, textParams);

        setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // With a card, the tap goes through setCreditCardSelected, so an unavailable card
                // or a disabled row leaves the radio unchanged.
                if (account == null)
                {
                    if (listener != null)
                    {
                        listener.onAddCreditCard(PaymentCreditView.this);
                    }
                }
                else
                {
                    setCreditCardSelected(true);
                }
            }
        });
    }

    /**
     * A null account turns the row into the register-a-card row.
     */
    public void setData(PaymentDetail payment, AccountInfo account, ImageLoadRequest imageLoader)
    {
        this.account = account;
        // The name text stays visible to carry the register prompt; the radio is shown again below
        // once a card is given.
        if (account == null)
        {
            radio.setVisibility(View.GONE);
            brandImage.setVisibility(View.GONE);
            nameText.setText("Register a credit card");
            return;
        }
        radio.setVisibility(View.VISIBLE);
        // Example: nickName "Travel", cardName "Visa", number "1234" gives "Travel 1234"; an empty
        // nickName gives "Visa 1234"; with both names null only "1234" is shown.
        String name = account.nickName != null && account.nickName.length() > 0 ? account.nickName : account.cardName;
        if (account.number != null && account.number.length() > 0)
        {
            name = (name != null ? name + " " : "") + account.number;
        }
        nameText.setText(name);
        DrawableFactoryHolder.setDisplayImage(brandImage, CardManager.getInstance().getCardBrands(), CardImageSet.MAIN,
                CardManager.getInstance().getBrandType(account.brand), imageLoader);
        // Same rule as isCardEnabled, so the radio is greyed out for a card that cannot be chosen.
        radio.setEnabled(isCardEnabled());
    }

    public final AccountInfo getAccount()
    {
        return account;
    }

    /** Only a usable registered card can be chosen. */
    public final boolean isCardEnabled()
    {
        // The null test comes before account.available, so the register row reads as not enabled
        // instead of failing.
        return isEnabled() && account != null && account.available;
    }

    /** Ignored while the card cannot be chosen. */
    public void setCreditCardSelected(boolean selected)
    {
        // Unchecking is always allowed; checking only passes when the card can be chosen.
        if (!selected || isCardEnabled())
        {
            radio.setChecked(selected);
        }
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        // Uses the new enabled value directly; the name is also dimmed to 40% opacity while the
        // row is disabled.
        radio.setEnabled(enabled && account != null && account.available);
        nameText.setEnabled(enabled);
        nameText.setAlpha(enabled ? 1.0f : 0.4f);
    }

    public void setOnPaymentCreditViewListener(PaymentCreditViewListener listener)
    {
        this.listener = listener;
    }
}
