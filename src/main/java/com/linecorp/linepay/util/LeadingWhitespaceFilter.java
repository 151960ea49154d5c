/*
 * Refuses an insertion only when the field plus the new text is exactly one whitespace character,
 * as when a space is typed into an empty field. Because matches() needs the whole string to fit,
 * longer text always passes. Returning null keeps the input as typed.
 */
package com.linecorp.linepay.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class LeadingWhitespaceFilter
    implements InputFilter
{

    public LeadingWhitespaceFilter()
    {
    }

    @Override
    public final CharSequence filter(CharSequence charsequence, int i, int j, Spanned spanned, int k, int l)
    {
        String s = charsequence.toString();
        String s1 = (new StringBuilder()).append(spanned.toString()).append(s).toString();
        if (Pattern.compile("^\\s").matcher(s1).matches())
        {
            return "";
        } else
        {
            return null;
        }
    }
}
