/*
 * Accepts an insertion only if the whole field, after appending it, starts with an ASCII letter
 * and holds only ASCII letters and whitespace. Otherwise the insertion is dropped, so a leading
 * space or any digit is refused.
 */
package com.linecorp.linepay.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class LettersOnlyFilter
    implements InputFilter
{

    public LettersOnlyFilter()
    {
    }

    @Override
    public final CharSequence filter(CharSequence charsequence, int i, int j, Spanned spanned, int k, int l)
    {
        charsequence = charsequence.toString();
        String s = (new StringBuilder()).append(spanned.toString()).append(charsequence).toString();
        return !Pattern.compile("^(?:[a-zA-Z][a-zA-Z\\s]*)$").matcher(s).matches() ? "" : charsequence;
    }
}
