package jp.quatenex.line.androig.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import jp.quatenex.line.androig.ApplicationHolder;

/**
 * Sets one system alarm per {@link AlarmType}. When it fires, the app receives a broadcast whose
 * action is {@link #ACTION_PREFIX} followed by the type name. Setting a type again replaces its
 * earlier alarm.
 */
public class AlarmScheduler {

    public static final String ACTION_PREFIX = "jp.quatenex.line.androig.alarm.";

    private static final AlarmScheduler INSTANCE = new AlarmScheduler();

    protected AlarmScheduler() {
    }

    public static AlarmScheduler getInstance() {
        return INSTANCE;
    }

    /** Sets the alarm of the type to fire at the given wall-clock time in milliseconds. */
    public void set(AlarmType type, long triggerAtMillis) {
        Context context = ApplicationHolder.getApplication();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent(context, type));
    }

    public void schedule(AlarmType type, long triggerAtMillis) {
        set(type, triggerAtMillis);
    }

    public void setAlarm(AlarmType type, long triggerAtMillis) {
        set(type, triggerAtMillis);
    }

    public void cancel(AlarmType type) {
        Context context = ApplicationHolder.getApplication();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = pendingIntent(context, type);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }
        pendingIntent.cancel();
    }

    private static PendingIntent pendingIntent(Context context, AlarmType type) {
        Intent intent = new Intent(ACTION_PREFIX + type.name());
        intent.setPackage(context.getPackageName());
        return PendingIntent.getBroadcast(context, type.ordinal(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
