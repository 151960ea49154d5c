/*
 * Toggles the friend tab's right button popup by calling showPopupFromTag; it holds no state
 * besides the controller.
 */
package jp.quatenex.line.androig.activity.main;

import android.view.View;

final class PopupButtonClickListener implements View.OnClickListener
{
    final MainHeaderController controller;

    PopupButtonClickListener(MainHeaderController paramMainHeaderController)
    {
        this.controller = paramMainHeaderController;
    }
    
    @Override
    public final void onClick(View paramView)
    {
        controller.showPopupFromTag();
    }
}
