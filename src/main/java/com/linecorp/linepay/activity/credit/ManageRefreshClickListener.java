/*
 * Click handler on the manage screen whose only action is to open the card registration flow
 * through openRegisterCard.
 */
package com.linecorp.linepay.activity.credit;

import android.view.View;

final class ManageRefreshClickListener
        implements android.view.View.OnClickListener
{

    final ManageCreditCardActivity activity;

    ManageRefreshClickListener(ManageCreditCardActivity managecreditcardactivity)
    {
        activity = managecreditcardactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.openRegisterCard();
    }
}
