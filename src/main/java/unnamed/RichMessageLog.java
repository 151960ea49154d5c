package unnamed;

import jp.quatenex.line.androig.model.ActionType;

/**
 * Analytics event for a tap on a link in a rich message from an official account: the URL (or
 * scene name, null for a sent message), the message id, the action type and the account's mid.
 */
public final class RichMessageLog {

    private RichMessageLog() {
    }

    public static void logAction(String url, String messageId, ActionType type, String mid) {
        StringBuilder label = new StringBuilder();
        label.append(mid).append(' ').append(messageId).append(' ').append(url);
        AnalyticsTracker.getInstance().trackEvent("chat_richmessage", type == null ? "unknown" : type.name(), label.toString());
    }
}
