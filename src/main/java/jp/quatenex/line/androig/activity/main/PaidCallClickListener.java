/*
 * Opens the paid call main screen from the call tab's middle button, which TabEventListener
 * installs only when CallHistoryHelper.isFreeCallAvailable() is true.
 */
package jp.quatenex.line.androig.activity.main;

import android.view.View;

import jp.quatenex.line.androig.paidcall.PaidCallMainActivity;

final class PaidCallClickListener implements View.OnClickListener
{
    final MainHeaderController controller;

    PaidCallClickListener(MainHeaderController paramMainHeaderController)
    {
        this.controller = paramMainHeaderController;
    }
    
    @Override
    public final void onClick(View paramView)
    {
        controller.context.startActivity(PaidCallMainActivity.createIntent(controller.context, "", "", false));
    }
}
