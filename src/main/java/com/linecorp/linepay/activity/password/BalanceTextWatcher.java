/*
 * Text watcher for the balance fragment. After each edit it calls updateSubmitState, so the submit
 * control tracks the current text. The before-change and during-change hooks do nothing.
 */
package com.linecorp.linepay.activity.password;

import android.text.Editable;
import android.text.TextWatcher;

final class BalanceTextWatcher
    implements TextWatcher
{
    final AdditionalAuthBalanceFragment fragment;

    BalanceTextWatcher(AdditionalAuthBalanceFragment additionalauthbalancefragment)
    {
        fragment = additionalauthbalancefragment;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        fragment.updateSubmitState();
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }
}
