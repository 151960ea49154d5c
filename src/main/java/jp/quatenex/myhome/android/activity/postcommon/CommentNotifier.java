/*
 * Posts and removes status notifications for a comment whose post is not the one open on screen.
 * Each comment maps to a single notification id derived from its post id and serial number, so a
 * later show or dismiss for the same comment targets the same notification; tapping it opens
 * PostEndActivity for that post.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.myhome.android.activity.postend.PostEndActivity;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.Comment;

import unnamed.LineNotificationBuilder;
import unnamed.NotificationPoster;

public final class CommentNotifier {
    
    protected CommentNotifier() {
    }
    
    /**
     * Concatenates the post id and serial number into a string and hashes it, e.g. post "p1" with
     * serial 7 gives key "p17"; equal inputs always yield the same id.
     */
    private static int computeNotificationId(Comment comment) {
        final String key = comment.postId + comment.serialNumber;
        return key.hashCode();
    }
    
    protected static void showNotification(Comment comment, boolean err) {
        Context context = ApplicationHolder.getApplication();
        final String postId = comment.postId;
        final String homeId = comment.homeId;
        int notificationId = computeNotificationId(comment);
        
        // The comment is put into the intent only when err is true; otherwise null is passed.
        Intent videoIntent = PostEndActivity.createIntent(context, homeId, postId, err ? comment : null, PostShareType.PUSH);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, videoIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        
        LineNotificationBuilder builder = new LineNotificationBuilder(context)
        .resetSmallIcon()
        .setText(context.getString(err ? 2131169288 : 2131169287))
        .setContentIntent(pendingIntent)
        .setFlags(notificationId)
        .enableBigText();
        
        NotificationPoster.postNotification(builder);
    }

    protected static void dismissNotification(Comment comment) {
        NotificationPoster.cancelNotificationById(computeNotificationId(comment));
    }
}
