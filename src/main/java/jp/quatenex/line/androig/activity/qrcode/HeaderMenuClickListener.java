package jp.quatenex.line.androig.activity.qrcode;

import android.view.View;

/**
 * The header's menu button opens or closes the popup menu.
 */
final class HeaderMenuClickListener implements View.OnClickListener
{
    final PopupMenuController controller;

    HeaderMenuClickListener(PopupMenuController controller)
    {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view)
    {
        controller.togglePopup();
    }
}
