/*
 * Input filter for DelimitedNumberEditText that keeps only digits from typed or pasted text. Each
 * kept digit is wrapped in its own DelimitedNumberSpan tied to that field.
 */
package com.linecorp.linepay.customview;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

public class DelimitedNumberInputFilter implements InputFilter {
    final DelimitedNumberEditText text;

    public DelimitedNumberInputFilter(final DelimitedNumberEditText text) {
        this.text = text;
    }

    @Override
    public CharSequence filter(CharSequence substring, final int n, final int n2, final Spanned spanned, final int n3, final int n4) {
        // A null source or an empty range, as in a deletion, returns null so the edit is applied
        // unchanged.
        if (substring == null || n2 <= n) {
            return null;
        }
        // Pasting "a1b2" inserts "12" with two spans. Input containing no digits becomes "", so
        // nothing is inserted.
        substring = this.sanitize(substring.toString().substring(n, n2), spanned, n3);
        if (TextUtils.isEmpty(substring)) {
            return "";
        }
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (int i = 0; i < substring.length(); ++i) {
            final Character value = substring.charAt(i);
            spannableStringBuilder.append(new SpannableString(String.valueOf(value)));
            spannableStringBuilder.setSpan(new DelimitedNumberSpan(this.text, (byte) 0), i, i + 1, 33);
        }
        return spannableStringBuilder;
    }

    /**
     * Subclasses may override this to change which characters are kept. The default ignores the
     * destination text and the insert offset.
     */
    protected String sanitize(final String s, final Spanned spanned, final int n) {
        return s.replaceAll("[^0-9]", "");
    }
}
