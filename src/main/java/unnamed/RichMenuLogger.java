package unnamed;

import jp.quatenex.line.androig.model.ActionType;

/**
 * Analytics event for a tap on an official account's rich menu: the action's value (URL or
 * text), the menu revision (-1 when unknown), the action type and the account's mid.
 */
public final class RichMenuLogger {

    private RichMenuLogger() {
    }

    public static void logAction(String value, long revision, ActionType type, String mid) {
        StringBuilder label = new StringBuilder();
        label.append(mid).append(' ').append(revision).append(' ').append(value);
        AnalyticsTracker.getInstance().trackEvent("chat_richmenu", type == null ? "unknown" : type.name(), label.toString());
    }
}
