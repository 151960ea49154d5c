package com.linecorp.linepay.customview;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only digits into the amount field, and nothing that would make the amount too large for
 * an int; the view clamps to its own maximum afterwards.
 */
final class AmountInputFilter implements InputFilter
{
    final MoneyInputView view;

    AmountInputFilter(MoneyInputView view)
    {
        this.view = view;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
    {
        StringBuilder digits = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        String result = new StringBuilder(dest).replace(dstart, dend, digits.toString()).toString();
        if (result.length() > 0) {
            try {
                Integer.parseInt(result);
            } catch (NumberFormatException e) {
                return "";
            }
        }
        return digits.length() == end - start ? null : digits.toString();
    }
}
