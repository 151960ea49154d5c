package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;

public final class YconLinkLauncher
{
    public static void openHomeLink(final Context context, final int target, final String stickerId) {
        if (context != null) {
            final StringBuilder append;
            final StringBuilder sb = append = new StringBuilder("ycon://home/line");
            String path = null;
            // Target 1 gives mysticker, 2 gives sticker, and any other value gives send.
            switch (target) {
                default: {
                    path = "send";
                    break;
                }
                case 1: {
                    path = "mysticker";
                    break;
                }
                case 2: {
                    path = "sticker";
                    break;
                }
            }
            append.append('/').append(path).append('?');
            String idKey = "mid";
            final ChatType chatType = ChatHistoryContext.getChatType();
            // A GROUP chat uses groupid; SINGLE, other types and a null chat type all use mid.
            if (chatType != null) {
                switch (chatType) {
                    default: {
                        idKey = "mid";
                        break;
                    }
                    case SINGLE: {
                        idKey = "mid";
                        break;
                    }
                    case GROUP: {
                        idKey = "groupid";
                        break;
                    }
                }
            }
            sb.append(idKey).append('=').append(ChatHistoryContext.getChatId());
            if ((target == 1 || target == 2) && !TextUtils.isEmpty(stickerId)) {
                sb.append('&').append("stickerid=").append(stickerId);
            }
            final String url = sb.toString();
            // Failures to start the activity, such as no app handling the URI, are ignored; a null
            // context skips everything.
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            }
            catch (Exception ex) {}
        }
    }
}
