/*
 * Input filter for a card number field that accepts only digits and inserts spaces between digit
 * groups as they are typed. If the digits entered so far match a card from the CardSource, that
 * card's maximum length and grouping decide the format. Otherwise a default layout of four-digit
 * groups, up to 16 digits, is used.
 */
package com.linecorp.linepay.activity.credit;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

import unnamed.CardInfo;
import unnamed.StringUtils;

import com.linecorp.linepay.util.CardBinLookup;
import com.linecorp.linepay.util.DefaultCardNumberFormatter;
import com.linecorp.linepay.util.GroupedDigitsFilter;

public final class CardNumberInputFilter implements InputFilter
{
    final CardSource source;

    public CardNumberInputFilter(CardSource cardsources)
    {
        source = cardsources;
    }

    @Override
    public final CharSequence filter(CharSequence s, int start, int end, Spanned dest, int dstart, int dend)
    {
        if (dest == null)
        {
            return s;
        }
        // Input of 15 or more characters into an empty field, such as a paste, passes through
        // unchanged before the digit check.
        if (dest.length() == 0 && s.length() >= 15)
        {
            return s;
        }
        // Any non-digit, including a typed space, is rejected; an empty s from a deletion matches
        // and continues.
        if (!Pattern.matches("^([0-9]*)$", s))
        {
            return "";
        }
        if (dest.toString().length() <= 0)
        {
            return s;
        }
        // The lookup uses the existing digits with spaces removed plus the new input, e.g. "4111
        // 1" plus "2" gives "411112".
        String digits = (new StringBuilder()).append(dest.toString().replaceAll(" ", "")).append(s).toString();
        // Deleting the single remaining character is passed straight through.
        if (s.length() == 0 && dest.length() == 1)
        {
            return s;
        }
        CardInfo cardinfo = CardBinLookup.findCard(source.getCards(), digits);
        if (cardinfo != null)
        {
            return (new GroupedDigitsFilter(cardinfo.maxLength, CardBinLookup.parseGroups(cardinfo.grouping))).formatGrouping(s, start, end, dest);
        }
        new DefaultCardNumberFormatter();
        // A deletion arrives as an empty s, and returning "" lets it proceed.
        if (StringUtils.isBlank(s.toString()))
        {
            return "";
        }
        String existing = dest.toString().replaceAll(" ", "");
        // Once 16 digits are present, the default layout rejects further input.
        if (existing.length() == 16)
        {
            return "";
        }
        // Example: dest "1234 567" holds 7 digits and one digit is typed (start 0, end 1); 7+1-0 =
        // 8 is a multiple of four, so a space follows the new digit, giving "1234 5678 ".
        if (((existing.length() + end) - start) % 4 == 0 && existing.length() + 1 < 16)
        {
            return (new StringBuilder()).append(s).append(" ").toString();
        }
        // Example: dest "1234" without a trailing space and typed "5" gives (4+1)%4 = 1 above, so
        // this branch returns " 5".
        if (existing.length() % 4 == 0 && !s.equals(" ") && !dest.toString().endsWith(" "))
        {
            return (new StringBuilder()).append(" ").append(s).toString();
        } else
        {
            return s;
        }
    }
}
