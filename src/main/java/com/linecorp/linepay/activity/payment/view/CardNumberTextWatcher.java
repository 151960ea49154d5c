package com.linecorp.linepay.activity.payment.view;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.linecorp.linepay.util.CardBinLookup;

import unnamed.CardInfo;

/**
 * After each edit of the card number, matches it against the accepted cards. Only when the match
 * changes are the digit grouping and the length limit rebuilt; an unknown card gets four groups of
 * four digits.
 */
final class CardNumberTextWatcher implements TextWatcher
{
    final CreditCardManualInputView view;

    CardNumberTextWatcher(CreditCardManualInputView view)
    {
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        CardInfo cardinfo = CardBinLookup.findCard(view.acceptedCards, editable.toString());
        if (cardinfo != view.selectedCard)
        {
            view.cardNumberInput.clearDigitGroups();
            if (cardinfo != null)
            {
                for (Integer group : CardBinLookup.getDigitGroups(cardinfo.grouping))
                {
                    view.cardNumberInput.addDigitGroup(group);
                }
                view.lengthFilter = new InputFilter.LengthFilter(cardinfo.maxLength);
            }
            else
            {
                view.cardNumberInput.addDigitGroup(4);
                view.cardNumberInput.addDigitGroup(4);
                view.cardNumberInput.addDigitGroup(4);
                view.cardNumberInput.addDigitGroup(4);
                view.lengthFilter = new InputFilter.LengthFilter(16);
            }
            view.selectedCard = cardinfo;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }
}
