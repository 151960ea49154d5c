package com.linecorp.android.offlinelink.ble.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the alarms AlarmScheduler sets; the intent's type names the AlarmType.
 */
public class LeAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        AlarmScheduler.handleAlarm(context, intent);
    }
}
