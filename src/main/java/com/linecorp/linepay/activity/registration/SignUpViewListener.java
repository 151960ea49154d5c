/*
 * Terms listener for the sign-up view: a selected item is forwarded to the view's listener when
 * one is set, and each toggle refreshes the submit state.
 */
package com.linecorp.linepay.activity.registration;

import com.linecorp.linepay.customview.TermsActionListener;

import unnamed.AuthHelpInfo;

final class SignUpViewListener
    implements TermsActionListener
{
    final SignUpView view;

    SignUpViewListener(SignUpView signupview)
    {
        view = signupview;
    }

    @Override
    public final void onItemSelected(AuthHelpInfo authhelpinfo, int i)
    {
        if(view.listener != null)
            view.listener.onItemAction(authhelpinfo, i);
    }

    @Override
    public final void onLoaded()
    {
    }

    @Override
    public final void onToggle(boolean flag)
    {
        // Unchecking any item clears the all-agree checkbox; checking one leaves it unchanged.
        if(!flag)
            view.allCheckbox.setChecked(flag);
        view.updateSubmitState();
    }
}
