/*
 * Posts the email-confirmation notification, which opens ConfirmEmailAccountActivity. The three
 * public methods differ only in the extra data handed to createIntent (none, a Throwable or an
 * ErrorCode) and in the text, and the two error variants share one text. All of them go through
 * postNotification with the fixed id 15880016, so each post replaces the previous one. Nothing is
 * posted while ApplicationHolder returns null.
 */
package unnamed;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.multidevice.ConfirmEmailAccountActivity;
import jp.quatenex.line.androig.activity.multidevice.SuggestAccountSettingActivity;
import jp.quatenex.line.androig.activity.multidevice.SuggestAuthEmailActivity;

public final class EmailConfirmNotifier
{
    public static final void showConfirmEmailNotification(final String s) {
        final Application application = ApplicationHolder.getApplication();
        if (application != null) {
            postNotification(application, ConfirmEmailAccountActivity.createIntent(application, s, isEmailSetupPending()), application.getString(2131166594));
        }
    }
    
    public static final void showConfirmEmailErrorNotification(final String s, final Throwable t) {
        final Application application = ApplicationHolder.getApplication();
        if (application != null) {
            postNotification(application, ConfirmEmailAccountActivity.createIntent(application, s, t, isEmailSetupPending()), application.getString(2131166593));
        }
    }
    
    public static final void showConfirmEmailErrorInfoNotification(final String s, final ErrorCode errorCode) {
        final Application application = ApplicationHolder.getApplication();
        if (application != null) {
            postNotification(application, ConfirmEmailAccountActivity.createIntent(application, s, errorCode, isEmailSetupPending()), application.getString(2131166593));
        }
    }
    
    private static void postNotification(final Application application, final Intent intent, final String text) {
        // The request code and notification id are the same constant for every variant, so the
        // three methods share one PendingIntent request and one notification.
        final PendingIntent activity = PendingIntent.getActivity(application, 15880016, intent, 134217728);
        final String string = application.getString(2131165634);
        final LineNotificationBuilder lineNotificationBuilder = new LineNotificationBuilder(application);
        lineNotificationBuilder.flags = 15880016;
        lineNotificationBuilder.title = string;
        lineNotificationBuilder.text = text;
        lineNotificationBuilder.contentIntent = activity;
        NotificationPoster.postNotification(lineNotificationBuilder);
    }
    
    /**
     * True while SuggestAccountSettingActivity or SuggestAuthEmailActivity reports an open
     * instance. It is read fresh at each post and passed to createIntent.
     */
    private static final boolean isEmailSetupPending() {
        return SuggestAccountSettingActivity.hasOpenInstance() || SuggestAuthEmailActivity.hasOpenInstance();
    }
}
