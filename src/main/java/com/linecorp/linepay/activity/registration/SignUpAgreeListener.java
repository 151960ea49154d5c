/*
 * Terms listener that ties the sign-up view's all-agree checkbox to the terms list: a toggle
 * applies its state to all items, and onLoaded flips the checkbox and applies the new state.
 */
package com.linecorp.linepay.activity.registration;

import com.linecorp.linepay.customview.TermsActionListener;

import unnamed.AuthHelpInfo;

final class SignUpAgreeListener
    implements TermsActionListener
{
    final SignUpView view;

    SignUpAgreeListener(SignUpView signupview)
    {
        view = signupview;
    }

    @Override
    public final void onItemSelected(AuthHelpInfo authhelpinfo, int i)
    {
    }

    @Override
    public final void onLoaded()
    {
        view.allCheckbox.setChecked(!view.allCheckbox.isChecked());
        view.setAllChecked(view.allCheckbox.isChecked());
    }

    @Override
    public final void onToggle(boolean flag)
    {
        view.setAllChecked(flag);
    }
}
