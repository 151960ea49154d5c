/*
 * Recomputes send availability on every text change by calling updateSendState(true), which also
 * saves the typed text as the draft unless a send is in progress; the before and after callbacks
 * do nothing.
 */
package jp.quatenex.line.androig.activity.pushdialog;

import android.text.Editable;
import android.text.TextWatcher;

// 텍스트 입력 와쳐
final class PushTextWatcher implements TextWatcher
{
    final PushDialogController2 controller;

     PushTextWatcher(final PushDialogController2 caller)
    {
        this.controller = caller;
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count)
    {
        controller.updateSendState(true);
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after)
    {
    }

    @Override
    public final void afterTextChanged(final Editable s)
    {
    }
}
