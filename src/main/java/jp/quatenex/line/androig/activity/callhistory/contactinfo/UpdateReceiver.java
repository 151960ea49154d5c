package jp.quatenex.line.androig.activity.callhistory.contactinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import jp.quatenex.line.androig.util.ThreadPools;

/**
 * Hears that the call history changed while the contact info screen shows it; the check whether
 * the shown calls are affected runs off the main thread (HistoryCheckRunnable).
 */
final class UpdateReceiver extends BroadcastReceiver
{
    final ContactInfoController controller;

    UpdateReceiver(ContactInfoController controller)
    {
        this.controller = controller;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        if (controller.destroyed) {
            return;
        }
        ThreadPools.execute(new HistoryCheckRunnable(this));
    }
}
