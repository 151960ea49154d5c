/*
 * Click handler for the received-tab control; it switches the present box activity to the
 * PRESENT_BOX_RECEIVED list.
 */
package jp.quatenex.line.androig.activity.shop;

import android.view.View;

final class PresentBoxReceivedClickListener implements View.OnClickListener
{
    final ShopPresentBoxActivity activity;

    PresentBoxReceivedClickListener(ShopPresentBoxActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        activity.switchTab(ShopListType.PRESENT_BOX_RECEIVED);
    }
}
