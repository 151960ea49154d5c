/*
 * Gives the card input the card fragment's current length filter. The field is read on every call,
 * so a filter replaced by the card-number watcher is returned from then on.
 */
package com.linecorp.linepay.activity.password;

import android.text.InputFilter;

import com.linecorp.linepay.customview.MaxLengthProvider;

final class CardLengthFilterProvider
    implements MaxLengthProvider
{
    final AdditionalAuthCardFragment fragment;

    CardLengthFilterProvider(AdditionalAuthCardFragment additionalauthcardfragment)
    {
        fragment = additionalauthcardfragment;
    }

    @Override
    public final InputFilter.LengthFilter getLengthFilter()
    {
        return fragment.lengthFilter;
    }
}
