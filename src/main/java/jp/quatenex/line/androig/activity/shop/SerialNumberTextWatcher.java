/*
 * Rechecks the submit button whenever serial number text changes by calling updateSubmitButton
 * from onTextChanged; the before and after callbacks do nothing.
 */
package jp.quatenex.line.androig.activity.shop;

import android.text.Editable;
import android.text.TextWatcher;

final class SerialNumberTextWatcher implements TextWatcher
{
    final ShopEventSerialNumberActivity activity;

    SerialNumberTextWatcher(ShopEventSerialNumberActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // Runs on every edit, including deletions, so the button follows the current text.
        activity.updateSubmitButton();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {}

    @Override
    public void afterTextChanged(Editable s)
    {}
}
