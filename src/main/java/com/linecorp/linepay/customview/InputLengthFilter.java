package com.linecorp.linepay.customview;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * A length filter whose limit is asked from a MaxLengthProvider on every edit; no limit while the
 * provider has none.
 */
public final class InputLengthFilter implements InputFilter
{
    private final MaxLengthProvider provider;

    public InputLengthFilter(MaxLengthProvider provider)
    {
        this.provider = provider;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
    {
        InputFilter.LengthFilter limit = provider.getLengthFilter();
        return limit != null ? limit.filter(source, start, end, dest, dstart, dend) : null;
    }
}
