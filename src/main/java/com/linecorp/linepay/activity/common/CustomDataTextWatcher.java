/*
 * Text watcher that ignores the before-change and during-change callbacks, and after each edit
 * asks the owning input activity to recheck whether its submit button should be enabled.
 */
package com.linecorp.linepay.activity.common;

import android.text.Editable;
import android.text.TextWatcher;

final class CustomDataTextWatcher implements TextWatcher
{
    final InputCustomDataActivity activity;

    CustomDataTextWatcher(InputCustomDataActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count)
    {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after)
    {
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        this.activity.updateSubmitButtonState();
    }
}
