/*
 * Forwards each change of the watched text to DesktopLoginActivity.onPinTextChanged; the
 * before-change and after-change callbacks do nothing.
 */
package jp.quatenex.line.androig.activity.multidevice;

import android.text.Editable;
import android.text.TextWatcher;

final class DesktopLoginTextWatcher
    implements TextWatcher
{
    final DesktopLoginActivity activity;

    DesktopLoginTextWatcher(DesktopLoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        // This runs on every edit, deletions included, after the new characters have replaced the
        // old ones in the text.
        activity.onPinTextChanged();
    }
}
