/*
 * Toggles the call tab's right button popup by calling showPopupFromTag; it holds no other state.
 */
package jp.quatenex.line.androig.activity.main;

import android.view.View;

final class ShowPopupClickListener implements View.OnClickListener
{
    final MainHeaderController controller;

    ShowPopupClickListener(MainHeaderController paramMainHeaderController)
    {
        this.controller = paramMainHeaderController;
    }
    
    @Override
    public final void onClick(View paramView)
    {
        controller.showPopupFromTag();
    }
}
