/*
 * Schedules and cancels exact wake-up alarms for each AlarmType through one process-wide instance,
 * and turns an alarm intent back into an action. schedule and cancel2 both go through
 * getPendingIntent, which caches one broadcast PendingIntent per type aimed at LeAlarmReceiver and
 * tags it with the type name. handleAlarm reads that tag back from an intent to choose what to
 * run; for StartScan it starts the client service and calls BleScanScheduler.refresh.
 */
package com.linecorp.android.offlinelink.ble.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.linecorp.android.offlinelink.ble.service.ILeClientService;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import unnamed.BleScanScheduler;

/**
 * アラーム設定の単一アクセス口。
 */
public class AlarmScheduler {

    private static final String TAG = AlarmScheduler.class.getSimpleName();

    /**
     * Set once under the class lock by getInstance; volatile so threads passing the unlocked first
     * check see a fully constructed object.
     */
    private static volatile AlarmScheduler instance = null;

    /**
     * Only the context given to the first getInstance call is kept; contexts passed to later calls
     * are ignored.
     */
    private final Context context;

    /**
     * Holds at most one PendingIntent per alarm type, built lazily; each single get and put on the
     * map is synchronized.
     */
    private final Map<AlarmType, PendingIntent> pendingIntents = Collections.synchronizedMap(new EnumMap<AlarmType, PendingIntent>(AlarmType.class));

    public static AlarmScheduler getInstance(Context context) {
        if (instance == null) {
            synchronized (AlarmScheduler.class) {
                if (instance == null) {
                    instance = new AlarmScheduler(context);
                }
            }
        }
        return instance;
    }

    private AlarmScheduler(Context context) {
        this.context = context;
    }

    private AlarmManager getAlarmManager() {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    public final void schedule(long triggerAtMillis, AlarmType type) {
        PendingIntent pi = getPendingIntent(type);
        // From KitKat on, set() may be delivered inexactly by the system, so setExact keeps the
        // requested time there; RTC_WAKEUP reads triggerAtMillis as wall-clock epoch millis and
        // wakes the device.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getAlarmManager().setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pi);
        } else {
            getAlarmManager().set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pi);
        }
    }

    public final void cancel2(AlarmType type) {
        // AlarmManager matches alarms by an equal intent and request code, so the PendingIntent
        // built for the same type removes an alarm that schedule set for it.
        PendingIntent pi = getPendingIntent(type);
        getAlarmManager().cancel(pi);
    }

    private PendingIntent getPendingIntent(AlarmType type) {
        PendingIntent pendingIntent = pendingIntents.get(type);
        if (pendingIntent == null) {
            Intent intent = new Intent(context, LeAlarmReceiver.class);
            // The type name travels in the intent's MIME type so handleAlarm can recover it with
            // getType; it also keeps intents for different types distinct.
            intent.setType(type.name());

            // The ordinal as request code keeps each type's PendingIntent separate;
            // FLAG_CANCEL_CURRENT replaces a matching earlier PendingIntent, and because the
            // result is cached this happens only the first time a type is used in the process.
            pendingIntent = PendingIntent.getBroadcast(context, type.ordinal(), intent, PendingIntent.FLAG_CANCEL_CURRENT);

            pendingIntents.put(type, pendingIntent);
        }
        return pendingIntent;
    }

    static void handleAlarm(Context context, Intent intent) {
        String type = intent.getType();
        // An intent without a type carries no alarm and is ignored.
        if (type == null) {
            return;
        }

        try {
            // valueOf throws IllegalArgumentException for a name matching no constant, which the
            // catch below logs.
            AlarmType alarmType = AlarmType.valueOf(type);

            switch (alarmType) {

            case StartScan:
                // The service is addressed by an action equal to the interface's class name, and
                // setPackage limits resolution to this app's own package.
                Intent seviceIntent = new Intent(ILeClientService.class.getName());
                seviceIntent.setPackage(context.getPackageName());
                context.startService(seviceIntent);
                BleScanScheduler.refresh(context);
                break;

            // Reached only by AlarmType constants that have no case here.
            default:
                Log.w(TAG, "unknown type: " + alarmType);
                break;
            }

        } catch (IllegalArgumentException e) {
            Log.e(TAG, "", e);
        }
    }
}
