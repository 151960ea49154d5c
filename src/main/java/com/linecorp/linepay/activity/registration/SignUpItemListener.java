/*
 * Forwards an item action from the sign-up view to the activity, which opens the agreement detail
 * for that item and index.
 */
package com.linecorp.linepay.activity.registration;

import unnamed.AuthHelpInfo;

final class SignUpItemListener
    implements ItemActionListener
{
    final SignUpActivity activity;

    SignUpItemListener(SignUpActivity signupactivity)
    {
        activity = signupactivity;
    }

    @Override
    public final void onItemAction(AuthHelpInfo authhelpinfo, int i)
    {
        activity.openAgreementDetail(authhelpinfo, i);
    }
}
