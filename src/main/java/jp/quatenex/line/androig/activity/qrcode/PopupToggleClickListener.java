/*
 * Click listener that forwards every click to PopupMenuController.togglePopup, which opens the
 * popup when it is hidden and closes it when it is shown.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.view.View;

final class PopupToggleClickListener
    implements android.view.View.OnClickListener
{
    final PopupMenuController controller;

    PopupToggleClickListener(PopupMenuController popupmenucontroller)
    {
        controller = popupmenucontroller;
    }

    @Override
    public final void onClick(View view)
    {
        controller.togglePopup();
    }
}
