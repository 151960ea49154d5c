/*
 * After each edit of the card number, finds the card info that matches the typed text among the
 * fragment's validation rules. Only when that match differs from the one last stored does it
 * rebuild the digit groups, replace the length filter and refresh the brand image. The submit
 * state is re-evaluated after every edit.
 */
package com.linecorp.linepay.activity.password;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import unnamed.CardBrandType;
import unnamed.CardInfo;
import unnamed.CardImageSet;
import com.linecorp.linepay.util.CardBinLookup;
import com.linecorp.linepay.util.DrawableFactoryHolder;

final class CardNumberTextWatcher
    implements TextWatcher
{
    final AdditionalAuthCardFragment fragment;

    CardNumberTextWatcher(AdditionalAuthCardFragment additionalauthcardfragment)
    {
        fragment = additionalauthcardfragment;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        CardInfo cardinfo = CardBinLookup.findCard(fragment.cards, editable.toString());
        // The comparison is by reference, so the layout is rebuilt only when findCard returns a
        // different object, or switches between null and a match.
        if (cardinfo != fragment.selectedCard)
        {
            // Existing groups are cleared first so that the new grouping replaces the old one
            // instead of adding to it.
            fragment.cardNumberInput.clearDigitGroups();
            CardBrandType cardbrandtype;
            if (cardinfo != null)
            {
                cardbrandtype = cardinfo.cardBrand;
                for (Integer integer : CardBinLookup.getDigitGroups(cardinfo.grouping))
                {
                    fragment.cardNumberInput.addDigitGroup(integer);
                }
                // The filter is only stored on the fragment. The length provider returns it to the
                // input on request.
                fragment.lengthFilter = new InputFilter.LengthFilter(cardinfo.maxLength);
            } else
            {
                // Unknown card: fall back to four groups of four digits
                cardbrandtype = null;
                fragment.cardNumberInput.addDigitGroup(4);
                fragment.cardNumberInput.addDigitGroup(4);
                fragment.cardNumberInput.addDigitGroup(4);
                fragment.cardNumberInput.addDigitGroup(4);
                // The 16-character cap equals the four fallback groups of 4 digits.
                fragment.lengthFilter = new InputFilter.LengthFilter(16);
            }
            // Without an activity the image refresh is skipped, but the new match is still
            // recorded.
            if (fragment.activity != null)
            {
                DrawableFactoryHolder.setCardImage(fragment.cardImage, fragment.cardTypes, CardImageSet.MAIN, cardbrandtype, fragment.activity.getImageLoader());
            }
            // Stored last, so the next edit compares against this match and does not rebuild
            // again.
            fragment.selectedCard = cardinfo;
        }
        fragment.updateSubmitState();
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }
}
