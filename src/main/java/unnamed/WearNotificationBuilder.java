/*
 * Builds the wearable extension for a chat notification. It adds a reply action with text input
 * that is sent to LineAccessServiceForWearable. For one-to-one chats on a device with the Wear
 * app, it also adds a page that lists recent messages with the sender names in bold.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import java.util.Collections;
import java.util.List;

import jp.quatenex.line.androig.access.remote.LineAccessServiceForWearable;
import jp.quatenex.line.androig.model.Message2;
import jp.quatenex.line.androig.util.DeviceUtils2;

public final class WearNotificationBuilder {

    Context context;
    ChatBo chatRepo;

	public WearNotificationBuilder(Context context) {
		this.context = context;
        this.chatRepo = ChatBo.INSTANCE;
	}

    public final android.support.v4.app.NotificationCompat.WearableExtender buildWearable(final String recipientId, final boolean showUnread) {
        android.support.v4.app.NotificationCompat.WearableExtender wearableExtender = new android.support.v4.app.NotificationCompat.WearableExtender();

        // Reply action
        Intent intent = new Intent(context, LineAccessServiceForWearable.class)
                .setAction("jp.quatenex.line.androig.access.remote.action.WEARABLE_SEND_MESSAGE_ACTION")
                .putExtra("chatId", recipientId);
        // The request code is the hash of the chat id, so each chat gets its own PendingIntent and
        // FLAG_UPDATE_CURRENT refreshes its extras. recipientId must not be null.
        PendingIntent pendingIntent = PendingIntent.getService(context, recipientId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The typed reply comes back under the key line.text.
        android.support.v4.app.RemoteInput sendMessage = new android.support.v4.app.RemoteInput.Builder("line.text")
                .setLabel(context.getString(R.string.chat_send_message_hint))
                .build();
        wearableExtender.addAction(new android.support.v4.app.NotificationCompat.Action.Builder(0, context.getString(R.string.chat_send_message_hint), pendingIntent).addRemoteInput(sendMessage).build());

        // Recent messages page
        if (isWearableInstalled(context) && DeviceUtils2.isWearableSupported() && showUnread && MessageHelper.chatTypeFromId(recipientId) == ChatKind.USER) {
            final Notification unread = buildUnreadNotification(recipientId);
            if(unread != null) {
            	wearableExtender.addPage(unread);
            }
        }

        return wearableExtender;
    }

    private Notification buildUnreadNotification(String recipientId) {
        // Send messages to wearable
        final List<Message2> msgList = ChatBo.getMessageModels(recipientId);
        if (msgList.size() > 0) {
            // Reverses the returned list in place, which flips the order in which the messages are
            // listed.
            Collections.reverse(msgList);
            final SpannableStringBuilder buffer = new SpannableStringBuilder();
            for (Message2 dispData : msgList) {
                final Contact2 cor = ContactCache.getInstance().loadContact(dispData.getChatId());
                final String msgPreviewText = ChatMessagePreviewText.getMessagePreview(context, dispData);

                // Messages without a loaded contact or with an empty preview are left out. If all
                // of them are left out, the page is still built, with empty text.
                if (cor != null && !TextUtils.isEmpty(msgPreviewText)) {
                    final String text = StickerManager.replaceStickerCodes(msgPreviewText);
                    // Example: sender Ann and text hi give Ann hi followed by a blank line, with
                    // only Ann in bold.
                    Spannable msgSpan = new SpannableString(cor.getDisplayName() + " " + text + "\n\n");
                    msgSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, cor.getDisplayName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    buffer.append(msgSpan);
                }
            }
            return new android.support.v4.app.NotificationCompat.Builder(context).setContentText(buffer).build();
        } else {
            // With no messages there is no page.
            return null;
        }
    }

    private static boolean isWearableInstalled(Context context) {
        boolean isWearableInstalled;
        try {
            // The test is whether the Wear companion package is present; NameNotFoundException
            // means it is absent.
            context.getPackageManager().getPackageInfo("com.google.android.wearable.app", PackageManager.GET_META_DATA);
            isWearableInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isWearableInstalled = false;
        }
        return isWearableInstalled;
    }

}
