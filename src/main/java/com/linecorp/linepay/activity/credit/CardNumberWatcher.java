/*
 * Watches the card number field and looks up its digits against the validation rules after each
 * edit. A match posts the guide and brand check to the UI handler; no match clears the guide at
 * once.
 */
package com.linecorp.linepay.activity.credit;

import android.text.Editable;

import com.linecorp.linepay.util.CardBinLookup;

import unnamed.CardInfo;

final class CardNumberWatcher extends TextChangeWatcher
{
    final RegisterCreditCardActivity registerActivity;

    private CardNumberWatcher(RegisterCreditCardActivity activity)
    {
        super(activity, (byte)0);
        registerActivity = activity;
    }

    /**
     * The byte argument is ignored; this package-visible constructor only forwards to the private
     * one.
     */
    CardNumberWatcher(RegisterCreditCardActivity activity, byte marker)
    {
        this(activity);
    }

    @Override
    public final void afterTextChanged(Editable cardNumber)
    {
        // Spaces and every other non-digit are removed, so "4111 1111" is looked up as "41111111".
        String plainCardNumber = cardNumber.toString().replaceAll("[^0-9]", "");
        CardInfo info = CardBinLookup.findCardInfo(registerActivity.authConfig.cardValidationRules, plainCardNumber);
        if(info != null)
        {
            String brandCode = info.cardBrandName;
            registerActivity.uiHandler.post(new CardLookupRunnable(this, brandCode));
        } else
        {
            // With no matching rule, any guide left from an earlier match is cleared straight
            // away.
            registerActivity.setGuideText("");
        }
        // The superclass call keeps the submit-button check running on this field too.
        super.afterTextChanged(cardNumber);
    }
}
