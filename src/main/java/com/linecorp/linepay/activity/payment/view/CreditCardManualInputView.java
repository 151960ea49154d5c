/*
 * Builds a vertical form with three fields (card number, expiry and CVC) and hands their contents
 * back to a caller. initView inflates the layout and attaches filters and text watchers to each
 * field. It also shows or hides the camera button according to
 * CardBinLookup.isCameraScanAvailable. setData keeps the accepted-card and brand lists and appends
 * one small brand icon per entry of cardBrands. The getters read the raw field text, splitting the
 * expiry into a two-character month and year. restoreInstanceState refills the fields from a
 * nested Bundle stored under the class name.
 */
package com.linecorp.linepay.activity.payment.view;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.linecorp.linepay.customview.DelimitedNumberEditText;
import com.linecorp.linepay.activity.credit.CardNumberInputFilter;
import com.linecorp.linepay.util.CardBinLookup;
import com.linecorp.linepay.util.ExpiryDateFilter;
import com.linecorp.linepay.util.DrawableFactoryHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.quatenex.toybox.drawablefactory.DImageView;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;

import unnamed.CardBrandType;
import unnamed.CardImageSet;
import unnamed.CardInfo;
import unnamed.CardBrand;
import unnamed.DisplayUtils;
import jp.quatenex.line.androig.R;

public class CreditCardManualInputView extends LinearLayout
{
    public CreditCardManualInputView(Context context)
    {
        super(context);
        // Every constructor calls initView, so the child views exist however this view is created,
        // from code or from XML.
        initView();
    }

    public CreditCardManualInputView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    public CreditCardManualInputView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView();
    }

    DelimitedNumberEditText cardNumberInput;
    DelimitedNumberEditText expireDateInput;
    EditText                cvcInput;
    InputFilter.LengthFilter lengthFilter = null;
    CreditCardInputListener eventListener;

    private void initView()
    {
        this.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.payment_creditcard_manual_input_view, this);

        // 신용카드번호
        cardNumberInput = (DelimitedNumberEditText) findViewById(R.id.car_number_input);
        // 유효기간
        expireDateInput = (DelimitedNumberEditText) findViewById(R.id.expire_date_input);
        // CVC
        cvcInput = (EditText) findViewById(R.id.cvc_input);

        // 신용카드번호는 사이에 공백을 넣음
        cardNumberInput.setDelimiter(" ");
        // The card-number filter is handed a listener bound to this view, so the filter can report
        // back while the user types.
        DelimitedNumberEditText.addFilter(cardNumberInput, new CardNumberInputFilter(new CardNumberInputStateListener(this)));
        // This watcher is added before the shared watcher below, so on each card-number edit it
        // runs first.
        cardNumberInput.addTextChangedListener(new CardNumberTextWatcher(this));

        // 유효기간: 길이 4. 중간에 / 가 찍힘
        expireDateInput.addLength(2);
        expireDateInput.setDelimiter("/");

        DelimitedNumberEditText.addFilter(expireDateInput, new ExpiryDateFilter());

        // The four-character cap matches the exact length that isInputValid and getExpireYear rely
        // on.
        DelimitedNumberEditText.addFilter(expireDateInput, new InputFilter.LengthFilter(4));

        // The CVC is capped at four characters, but isInputValid only asks for at least one.
        DelimitedNumberEditText.addFilter(cvcInput, new InputFilter.LengthFilter(4));

        // One watcher instance observes all three fields, so an edit in any of them reaches the
        // same handler.
        TextWatcher textWatcher = new InputTextWatcher(this);
        cardNumberInput.addTextChangedListener(textWatcher);
        expireDateInput.addTextChangedListener(textWatcher);
        cvcInput.addTextChangedListener(textWatcher);

        // The scan button's click listener receives both this view and the button itself.
        View cardScanButton = findViewById(2131692477);
        cardScanButton.setOnClickListener(new CardScanButtonClickListener(this, cardScanButton));

        // Availability is checked only here, once. setCameraButtonVisible is private, so the
        // button's visibility does not change after construction from inside this class.
        if (CardBinLookup.isCameraScanAvailable())
        {
            setCameraButtonVisible(true);
        }
        else
        {
            setCameraButtonVisible(false);
        }
    }

    public void setEventListener(CreditCardInputListener listener)
    {
        eventListener = listener;
    }

    public void setCameraButtonClickListener(View.OnClickListener listener)
    {
        // This replaces any listener already set on the camera button.
        findViewById(R.id.camera_button).setOnClickListener(listener);
    }

    public final boolean isInputValid()
    {
        // The check is by length only. Any non-empty card number and CVC, with exactly four expiry
        // characters, passes; no card-number or date check happens here.
        return ((cardNumberInput.length() > 0) && expireDateInput.length() == 4 && (cvcInput.length() > 0));
    }

    public final String getCardNumber()
    {
        return cardNumberInput.getText().toString();
    }

    public final String getExpireMonth()
    {
        // The month is the first two characters. For example, "1226" gives "12", while "1" gives
        // null.
        return 2 <= expireDateInput.length() ? expireDateInput.getText().toString().substring(0, 2) : null;
    }

    public final String getExpireYear()
    {
        // The year is characters two to four. For example, "1226" gives "26", while "122" gives
        // null.
        return 4 <= expireDateInput.length() ? expireDateInput.getText().toString().substring(2, 4) : null;
    }

    public final String getCvc()
    {
        return cvcInput.getText().toString();
    }

    /**
     * setData fills these lists by keeping the references it was given.
     */
    List<CardInfo>      acceptedCards;
    List<CardBrandType> cardBrands;
    CardInfo            selectedCard;

    public final CardInfo getSelectedCard()
    {
        return selectedCard;
    }

    private void setCameraButtonVisible(boolean visible)
    {
        if (visible)
        {
            findViewById(R.id.camera_button).setVisibility(View.VISIBLE);
        }
        else
        {
            findViewById(R.id.camera_button).setVisibility(View.GONE);
        }
    }

    public void setData(List<CardInfo> acceptedCards, List<CardBrandType> cardBrands, List<CardBrand> cardTypeList, ImageLoadRequest imageLoadRequest)
    {
        this.acceptedCards = acceptedCards;
        this.cardBrands = cardBrands;

        // Indexes cardTypeList by id. A later entry with the same id replaces an earlier one.
        Map map = new HashMap();
        for (CardBrand type : cardTypeList)
        {
            map.put(type.id, type);
        }
        LinearLayout cardsLayout = (LinearLayout) findViewById(R.id.card_brand_icons);

        // The 24 by 15 dp icon size is converted to pixels for the current screen density.
        int iconWidth = DisplayUtils.dpToPx(24.0F);
        int iconHeight = DisplayUtils.dpToPx(15.0F);

        for (CardBrandType brandType : cardBrands)
        {
            DImageView icon = new DImageView(getContext());
            // Adding with a width and height makes the parent build LinearLayout params, which is
            // why the cast on the next line holds.
            cardsLayout.addView(icon, iconWidth, iconHeight);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) icon.getLayoutParams();
            // Icons are appended with a 3 dp gap. Existing icons are not removed, so each call
            // adds another set.
            layoutParams.leftMargin = DisplayUtils.dpToPx(3.0F);

            DrawableFactoryHolder.setCardImage(icon, cardTypeList, CardImageSet.MAIN, brandType, imageLoadRequest);
        }
    }

    public final void clearInputs()
    {
        // Passing null empties each field, and focus then returns to the card number for fresh
        // entry.
        cardNumberInput.setText(null);
        expireDateInput.setText(null);
        cvcInput.setText(null);
        cardNumberInput.requestFocus();
    }

    public final EditText getCardNumberInput()
    {
        return cardNumberInput;
    }

    public final EditText getExpireDateInput()
    {
        return expireDateInput;
    }

    public final void restoreInstanceState(Bundle instanceState)
    {
        // The values sit in a nested Bundle keyed by the class name. If that bundle is absent, the
        // fields are left unchanged.
        Bundle bundle = instanceState.getBundle(getClass().getName());

        if (bundle != null)
        {
            cardNumberInput.setText(bundle.getString("save_instance_card_number"));
            expireDateInput.setText(bundle.getString("save_instance_expire_date"));
            cvcInput.setText(bundle.getString("save_instance_cvc"));
        }
    }
}
