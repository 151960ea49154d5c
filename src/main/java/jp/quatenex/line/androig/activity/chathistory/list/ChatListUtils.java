package jp.quatenex.line.androig.activity.chathistory.list;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.model.ChatMember;

import unnamed.AccountSession;
import unnamed.ChatHistoryParameters;
import unnamed.ContactsHelper;
import unnamed.FontSize;

/**
 * Helpers of the chat history rows: the text of group events (invitations, joins, leaves, ...)
 * with the members' names, and the text size of a row for the chat font size setting (the
 * "position" the rows are given is the font size code).
 */
public final class ChatListUtils {

    private ChatListUtils() {
    }

    // ---- font size ----

    /** Text size (sp) of a font size code: small, medium, large, extra large. */
    static float textSizeSp(int fontSizeCode) {
        switch (FontSize.fromCode(fontSizeCode)) {
            case SMALL:
                return 13f;
            case LARGE:
                return 18f;
            case EXLARGE:
                return 22f;
            default:
                return 15f;
        }
    }

    public static void applyTextSize(TextView view, int fontSizeCode) {
        if (view != null) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp(fontSizeCode));
        }
    }

    public static void applyPosition(TextView view, int fontSizeCode) {
        applyTextSize(view, fontSizeCode);
    }

    public static void applyTextStyle(TextView view, int fontSizeCode) {
        applyTextSize(view, fontSizeCode);
    }

    // ---- group events ----

    /** "You" for this account, else the member's name, else "Unknown". */
    static String nameOf(String mid) {
        if (mid == null) {
            return "Unknown";
        }
        if (mid.equals(AccountSession.getInstance().getMyMid())) {
            return "You";
        }
        ChatMember member = ContactsHelper.getProfile(mid);
        String name = member != null ? member.getDisplayName() : null;
        return TextUtils.isEmpty(name) ? "Unknown" : name;
    }

    /** The names of several members, comma separated; null for none. As the object of a sentence this account is "you". */
    static String namesOf(List<String> mids, boolean object) {
        if (mids == null || mids.isEmpty()) {
            return null;
        }
        List<String> names = new ArrayList<String>(mids.size());
        for (String mid : mids) {
            names.add(object && mid != null && mid.equals(AccountSession.getInstance().getMyMid()) ? "you" : nameOf(mid));
        }
        return TextUtils.join(", ", names);
    }

    public static String getInviteText(Context context, String senderMid, List<String> mids) {
        String names = namesOf(mids, true);
        return names == null ? null : nameOf(senderMid) + " invited " + names + ".";
    }

    public static String getCancelInvitationText(Context context, String senderMid, List<String> mids) {
        String names = namesOf(mids, true);
        return names == null ? null : nameOf(senderMid) + " canceled the invitation of " + names + ".";
    }

    public static String getKickoutText(Context context, String senderMid, List<String> mids) {
        String names = namesOf(mids, true);
        return names == null ? null : nameOf(senderMid) + " removed " + names + " from the group.";
    }

    public static String getInviteFromText(Context context, String senderMid) {
        return nameOf(senderMid) + " invited you.";
    }

    public static String getJoinText(Context context, List<String> mids) {
        String names = namesOf(mids, false);
        return names == null ? null : names + " joined the group.";
    }

    public static String getLeaveRoomText(Context context, List<String> mids) {
        String names = namesOf(mids, false);
        return names == null ? null : names + " left the chat.";
    }

    public static String getLeaveGroupText(Context context, List<String> mids) {
        String names = namesOf(mids, false);
        return names == null ? null : names + " left the group.";
    }

    /** A chat setting changed: the event's own text when it has one, else a general line. */
    public static String getChatEventText(Context context, String senderMid, ChatHistoryParameters params) {
        String text = params != null && params.getParameters() != null ? params.getParameters().get("text") : null;
        if (!TextUtils.isEmpty(text)) {
            return text;
        }
        return nameOf(senderMid) + " changed the chat settings.";
    }
}
