package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Broadcasts inside the app process (badge counts, notices, service state) through the local
 * broadcast manager, so no other app sees or sends them. registerReceiver also takes the system's
 * broadcasts (screen off, user present), which reach only receivers registered with the context;
 * not exported, so other apps cannot send to them.
 */
public final class BadgeUpdater {
    private static final String ACTION_INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";

    private BadgeUpdater() {
    }

    private static LocalBroadcastManager manager(Context context) {
        return LocalBroadcastManager.getInstance(context.getApplicationContext());
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        manager(context).registerReceiver(receiver, filter);
        context.getApplicationContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        registerReceiver(context, receiver, filter);
    }

    /** Local receivers cannot be reached from outside the process at all. */
    public static void registerProtectedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        manager(context).registerReceiver(receiver, filter);
    }

    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (receiver != null) {
            manager(context).unregisterReceiver(receiver);
            try {
                context.getApplicationContext().unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // registered locally only (a protected receiver), or already unregistered
            }
        }
    }

    public static void unregister(Context context, BroadcastReceiver receiver) {
        unregisterReceiver(context, receiver);
    }

    public static boolean sendBroadcast(Context context, Intent intent) {
        return manager(context).sendBroadcast(intent);
    }

    public static boolean broadcast(Context context, Intent intent) {
        return sendBroadcast(context, intent);
    }

    public static boolean update(Context context, Intent intent) {
        return sendBroadcast(context, intent);
    }

    public static boolean send(Context context, Intent intent) {
        return sendBroadcast(context, intent);
    }

    public static boolean sendUpdate(Context context, Intent intent) {
        return sendBroadcast(context, intent);
    }

    /**
     * Asks the home screen to add the shortcut the intent describes. This one goes to the
     * launcher, so it is a system broadcast.
     */
    public static void installShortcut(Context context, Intent intent) {
        if (!ACTION_INSTALL_SHORTCUT.equals(intent.getAction())) {
            intent.setAction(ACTION_INSTALL_SHORTCUT);
        }
        context.sendBroadcast(intent);
    }
}
