/*
 * Handles a click on the address input screen by branching on whether the user has an account.
 * Without an account it refreshes the next button and opens password creation for a result. With
 * an account it asks the activity to show the registration confirmation, passing the current flow
 * status.
 */
package com.linecorp.linepay.activity.registration;

import android.view.View;

import com.linecorp.linepay.IntentFactory;

import unnamed.PayFlowState;

final class InputAddressClickListener implements View.OnClickListener
{
    final InputAddressFragment fragment;

    InputAddressClickListener(final InputAddressFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        if (!fragment.activity.getHasAccount())
        {
            // Go to password input
            fragment.updateNextButton();
            fragment.startActivityForResult(IntentFactory.createCreatePasswordIntent(fragment.activity), 1000);
        }
        else
        {
            fragment.activity.showRegistrationConfirmDialog(null, PayFlowState.getInstance().getStatus());
        }
    }
}
