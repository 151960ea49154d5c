/*
 * Show callback for the notification dialog: posts ToggleState(true) on the app event bus,
 * matching DismissListener's false.
 */
package unnamed;

import android.content.DialogInterface;

final class ShowListener
    implements DialogInterface.OnShowListener
{

    final NotiCenterDialog owner;

    ShowListener(NotiCenterDialog noticenterdialog)
    {
        owner = noticenterdialog;
    }

    @Override
    public final void onShow(DialogInterface dialoginterface)
    {
        AppContext.getEventBus().post(new ToggleState(true));
    }
}
