/*
 * After each edit of a watched field, rechecks the login button through the static
 * LogInActivity.updateLoginButtonState; the other two hooks do nothing.
 */
package com.linecorp.linepay.activity.password;

import android.text.Editable;
import android.text.TextWatcher;

final class LogInTextWatcher
    implements TextWatcher
{
    final LogInActivity activity;

    LogInTextWatcher(final LogInActivity loginactivity)
    {
        activity = loginactivity;
    }

    @Override
    public final void afterTextChanged(final Editable editable)
    {
        LogInActivity.updateLoginButtonState(activity);
    }

    @Override
    public final void beforeTextChanged(final CharSequence charsequence, final int i, final int j, final int k)
    {
    }

    @Override
    public final void onTextChanged(final CharSequence charsequence, final int i, final int j, final int k)
    {
    }
}
