/*
 * Receives the resume and pause broadcasts that the base activities send when AppHolder was not
 * attached as foreground, and forwards them to the monitor's onForeground and onBackground; any
 * other action is ignored. The monitor registers it as a protected receiver.
 */
package jp.quatenex.line.androig.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ResumePauseReceiver extends BroadcastReceiver
{
    final ForegroundMonitor monitor;
    
    ResumePauseReceiver(final ForegroundMonitor monitor) {
        this.monitor = monitor;
    }
    
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        if ("LINE.Application.ForeGroundMonitor.Resume".equals(intent.getAction())) {
            this.monitor.onForeground();
        }
        else if ("LINE.Application.ForeGroundMonitor.Pause".equals(intent.getAction())) {
            this.monitor.onBackground();
        }
    }
}
