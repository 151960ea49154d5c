/*
 * Handles taps on the network status bar: it sets the shared dismissed flag, so no bar is shown
 * until resetDismissedFlag is called, then removes this one.
 */
package unnamed;

import android.view.View;

final class BarClickListener
    implements android.view.View.OnClickListener
{

    BarClickListener(NetworkStatusBar statusBar)
    {
        super();
        networkStatusBar = statusBar;
    }

    public final void onClick(View view)
    {
        NetworkStatusBar.dismissed = true;
        networkStatusBar.hideBar();
    }

    final NetworkStatusBar networkStatusBar;
}
