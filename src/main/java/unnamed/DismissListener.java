/*
 * Dismiss callback for the notification dialog: it records a "timeline_list" analytics event and
 * posts ToggleState(false) on the app event bus, the counterpart of ShowListener's true.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissListener
    implements DialogInterface.OnDismissListener
{

    final NotiCenterDialog owner;

    DismissListener(NotiCenterDialog noticenterdialog)
    {
        owner = noticenterdialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialoginterface)
    {
        AnalyticsTracker.getInstance().track("timeline_list");
        AppContext.getEventBus().post(new ToggleState(false));
    }
}
