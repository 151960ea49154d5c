/*
 * Click handler for the sent-tab control; it switches the present box activity to the
 * PRESENT_BOX_SENT list.
 */
package jp.quatenex.line.androig.activity.shop;

import android.view.View;

final class PresentBoxSentClickListener implements View.OnClickListener
{
    final ShopPresentBoxActivity activity;

    PresentBoxSentClickListener(ShopPresentBoxActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        activity.switchTab(ShopListType.PRESENT_BOX_SENT);
    }
}
