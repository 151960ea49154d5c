/*
 * Turns LineNotificationBuilder instances into system notifications and posts or cancels them
 * through NotificationManagerCompat, keyed by tag and id. postNotification builds once, may post a
 * second group summary, and returns whether the first post went through. registerNotification
 * performs each post and turns any exception into a logged perf event and a false result. The
 * cancel methods use the application context from ApplicationHolder. The vibration patterns and
 * the last-vibration time are package-visible static state set up at class load.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import jp.quatenex.line.androig.ApplicationHolder;

public class NotificationPoster
{
    static final long[] vibratePatternShort;
    static final long[] vibratePatternLong;
    static volatile long lastVibrationTime;
    
    /**
     * The builder's flags is the notification id and subText its tag. When contentInfo (a group
     * key) is set, the first post is silent. Only if it succeeds is the group's summary posted at
     * 16880000, with no tag, no extras and the original alert setting. The alert therefore plays
     * at most once. Returns whether the first post succeeded.
     */
    public static boolean postNotification(final LineNotificationBuilder lineNotificationBuilder) {
        assert lineNotificationBuilder != null;
        // Any non-empty contentInfo counts as a group key, while null and empty both mean no
        // summary.
        final boolean b = !TextUtils.isEmpty(lineNotificationBuilder.contentInfo);
        // Saved before muting so the summary can get the caller's original setting back.
        boolean playAlert = lineNotificationBuilder.playAlert;
        if (b) {
            lineNotificationBuilder.playAlert = false;
        }
        final Notification build2 = lineNotificationBuilder.build();
        // A non-zero builder.number is ORed into Notification.flags as extra bits. Zero leaves the
        // flags as built.
        if (build2 != null && lineNotificationBuilder.number != 0) {
            final Notification notification = build2;
            notification.flags |= lineNotificationBuilder.number;
        }
        boolean b2;
        if (build2 != null) {
            b2 = registerNotification(lineNotificationBuilder.context, build2, lineNotificationBuilder.subText, lineNotificationBuilder.flags);
        }
        else {
            b2 = false;
        }
        // The summary's own post result is ignored.
        if (b2 && b) {
            lineNotificationBuilder.playAlert = playAlert;
            // Clearing extras keeps per-item data such as the chat id off the summary. The builder
            // is changed in place, so the caller's builder still holds these summary settings
            // after the call.
            lineNotificationBuilder.extras = null;
            lineNotificationBuilder.dismissOnTap = true;
            final Notification build3 = lineNotificationBuilder.build();
            if (build3 != null) {
                registerNotification(lineNotificationBuilder.context, build3, null, 16880000);
            }
        }
        return b2;
    }
    
    /**
     * Posts under the given tag and id, so a later post with the same pair replaces it. Returns
     * false for a null context or notification, or when notify throws; the exception is caught
     * whatever its type, logged and not rethrown.
     */
    private static boolean registerNotification(final Context context, final Notification notification, final String tag, final int id) {
        boolean registered = true;
        assert context != null;
        assert notification != null;
        if (context != null && notification != null) {
            final NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            try {
                manager.notify(tag, id, notification);
            }
            catch (Exception ex) {
                final PerfEventBuilder withParam = PerfLogger.newBuilder(PerfParam.Api_Error_UnExpected_Exception.getEventName());
                withParam.withParam(PerfParam.Api_Param_Exception.getKey(), ex);
                withParam.withParam(PerfParam.Api_Param_Source_Location.getKey(), "SNH::registerNotification");
                // Both booleans in this message are fixed to true because this branch runs only
                // when the manager and notification exist.
                withParam.withParam(PerfParam.Net_Param_Cause.getKey(), String.format("notiMng(%s), notiId(%d), notification(%s)", Boolean.toString(true), Integer.valueOf(id), Boolean.toString(true)));
                withParam.log();
                registered = false;
            }
        }
        else {
            registered = false;
        }
        return registered;
    }
    
    public static void cancelNotificationById(final int n) {
        // Passes a null tag, so only notifications posted without a tag are matched. A tagged
        // notification with the same id stays.
        cancelNotificationWithTag(null, n);
    }
    
    public static void cancelNotificationWithTag(final String s, final int n) {
        NotificationManagerCompat.from(ApplicationHolder.getApplication()).cancel(s, n);
    }
    
    public static void cancelAllNotifications() {
        NotificationManagerCompat.from(ApplicationHolder.getApplication()).cancelAll();
    }
    
    static {
        lastVibrationTime = 0L;
        vibratePatternShort = new long[] { 0L, 100L, 80L, 140L, 100L };
        vibratePatternLong = new long[] { 0L, 330L, 160L, 100L, 80L, 140L, 0L };
    }
}
