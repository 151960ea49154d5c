/*
 * Input filter for an MM/YY expiry field. Each insertion is judged by joining the digits already
 * in the field with the new digits and checking the month part. The returned text then either
 * drops the insertion, passes the digits through, or adds the slash.
 */
package com.linecorp.linepay.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

import unnamed.StringUtils;

public final class ExpiryDateFilter
    implements InputFilter
{

    public ExpiryDateFilter()
    {
    }

    // Keeps only digits of an MM/YY date and inserts the slash after the month
    @Override
    public final CharSequence filter(CharSequence charsequence, int i, int j, Spanned spanned, int k, int l)
    {
        // Empty input, as from a deletion, returns null, which keeps the change as typed.
        if (StringUtils.isEmpty(charsequence.toString()))
        {
            charsequence = null;
        } else
        {
            String digits = charsequence.toString().replaceAll("\\D", "");
            // Positions k and l are not used: the new digits are treated as if appended after
            // everything already in the field.
            String s = (new StringBuilder()).append(spanned.toString().replaceAll("\\D", "")).append(digits).toString();
            // More than four digits in total is refused by returning an empty string, which drops
            // the insertion.
            if (s.length() > 4)
            {
                return "";
            }
            // Accepted values are a lone 0 or 1, or a month from 01 to 12 optionally followed by
            // more digits. Example: typing 3 after 1 gives 13, which fails, so the 3 is dropped.
            if (Pattern.matches("^(?:[0-1])|(?:0[1-9]|1[0-2])|((?:0[1-9]|1[0-2])[0-9]*)$", s))
            {
                if (spanned.length() < 2)
                {
                    // Several digits inserted at once. With an empty field, the slash goes after
                    // the first two new digits; with one digit present, it goes after the first
                    // new digit. Example: field 1 plus pasted 225 gives s=1225, and the method
                    // returns 2/25, making 12/25.
                    if (s.length() > 2)
                    {
                        if (spanned.length() == 0)
                        {
                            return (new StringBuilder()).append(digits.substring(0, 2)).append("/").append(digits.substring(2)).toString();
                        } else
                        {
                            return (new StringBuilder()).append(digits.substring(0, 1)).append("/").append(digits.substring(1)).toString();
                        }
                    } else
                    {
                        // Still within the month, so the digits go in without a slash.
                        return digits;
                    }
                }
                if (spanned.length() == 2)
                {
                    // The field holds exactly the month, so the slash is put before the new
                    // digits. Example: field 12 plus typed 5 returns /5, giving 12/5.
                    return (new StringBuilder()).append("/").append(digits).toString();
                }
                if (spanned.length() > 2)
                {
                    // Past the slash, digits pass through unchanged.
                    return digits;
                }
            } else
            {
                return "";
            }
        }
        return charsequence;
    }
}
