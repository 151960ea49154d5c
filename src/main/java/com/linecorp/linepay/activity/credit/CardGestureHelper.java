/*
 * Pay launcher bound to the manage-cards activity; its one override sends limit-popup requests to
 * ManageCreditCardActivity.showLimitPopup with the given value.
 */
package com.linecorp.linepay.activity.credit;

import android.app.Activity;

import com.linecorp.linepay.util.ActivityPayLauncher;

final class CardGestureHelper extends ActivityPayLauncher
{

    final ManageCreditCardActivity manageActivity;

    CardGestureHelper(ManageCreditCardActivity managecreditcardactivity, Activity activity)
    {
        // The base launcher gets the plain Activity and the value 100; the manage activity is kept
        // separately for the popup call.
        super(activity, 100);
        manageActivity = managecreditcardactivity;
    }

    @Override
    public final void startLimitPopup(int i)
    {
        manageActivity.showLimitPopup(i);
    }
}
