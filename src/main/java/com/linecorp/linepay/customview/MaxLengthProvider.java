package com.linecorp.linepay.customview;

import android.text.InputFilter;

/**
 * Gives the length limit in force right now, for inputs whose limit changes while typing (the
 * card number length depends on the brand).
 */
public interface MaxLengthProvider
{
    InputFilter.LengthFilter getLengthFilter();
}
