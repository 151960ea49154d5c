package jp.quatenex.line.androig.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import jp.quatenex.line.androig.util.ThreadPools;

/**
 * A change of SIM card (or its state) can change the carrier and country the server settings
 * depend on, so the server configuration is fetched again, off the main thread.
 */
public class SimStateChangedReceiver extends BroadcastReceiver {

    static final String ACTION_SIM_STATE_CHANGED = "android.intent.action.SIM_STATE_CHANGED";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ACTION_SIM_STATE_CHANGED.equals(intent.getAction())) {
            ThreadPools.execute(new SimStateUpdater(this));
        }
    }
}
