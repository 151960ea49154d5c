/*
 * On device unlock, reports foreground to the monitor if the keyguard held back a resume or if
 * this app's package is on top.
 */
package jp.quatenex.line.androig.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class UserPresentReceiver extends BroadcastReceiver
{
    final ForegroundMonitor monitor;
    
    UserPresentReceiver(final ForegroundMonitor monitor) {
        this.monitor = monitor;
    }
    
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // compareAndSet consumes the pending flag only once, and when the flag was set the
        // top-package lookup is skipped.
        if (this.monitor.userPresentPending.compareAndSet(true, false) || ForegroundMonitor.isOwnPackageOnTop(context)) {
            this.monitor.onForeground();
        }
    }
}
