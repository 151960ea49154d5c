/*
 * Posts a notification for a chat, unless the application reports that chat as recent, and the
 * notification opens the chat's history when tapped. The chat id's hash is both the PendingIntent
 * request code and the notification id, so each chat keeps one notification that a later post
 * replaces, all under one fixed tag. The title string and the sound Uri are built on first use and
 * cached in static fields shared by all calls.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;

public final class ChatNotifier
{
    private static String lastTitle;
    private static Uri notificationSoundUri;
    
    public static final void showChatNotification(final String s) {
        final LineApplication instance = ApplicationHolder.getApplication();
        // Nothing is posted when the application is null or isRecent returns true for the chat.
        if (instance != null && !instance.isRecent(s)) {
            final Intent intent = ChatHistoryActivity.createIntent(instance, ChatHistoryRequest.forChat(s));
            final PendingIntent activity = PendingIntent.getActivity(instance, s.hashCode(), intent, 134217728);
            final LineNotificationBuilder lineNotificationBuilder = new LineNotificationBuilder(instance);
            lineNotificationBuilder.flags = s.hashCode();
            lineNotificationBuilder.subText = "jp.quatenex.line.androig.notification.tag.chat";
            if (ChatNotifier.lastTitle == null) {
                ChatNotifier.lastTitle = ApplicationHolder.getApplication().getString(2131165634);
            }
            lineNotificationBuilder.title = ChatNotifier.lastTitle;
            lineNotificationBuilder.text = instance.getString(2131167677);
            lineNotificationBuilder.contentIntent = activity;
            if (ChatNotifier.notificationSoundUri == null) {
                // Builds a resource Uri inside the app's own package from its package name, once
                // per process.
                ChatNotifier.notificationSoundUri = Uri.parse("android.resource://" + ApplicationHolder.getApplication().getPackageName() + "/2131099674");
            }
            lineNotificationBuilder.sound = ChatNotifier.notificationSoundUri;
            lineNotificationBuilder.priority = 1;
            NotificationPoster.postNotification(lineNotificationBuilder);
        }
    }
}
