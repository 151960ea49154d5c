/*
 * Turns message, post, payment and call data into short English preview sentences. Most builders
 * share subject, which picks "You", the given name or "Someone", and variants that take a mid
 * first resolve it through resolveSenderName, which falls back to the mid itself. Call texts all
 * funnel into callText, with the outgoing and incoming entry points differing only in the
 * direction flag. highlight works on a separate span builder whose positions must line up with the
 * plain text.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

import jp.quatenex.line.androig.model.PostTypeMessageInfo;

/**
 * Builds the one-line texts that stand for a message in notifications, the chat list, exports and
 * call logs: "Name sent a sticker", "Outgoing voice call 1:05", and the like. Also highlights
 * search keywords in message text.
 */
public final class MessageTextFormatter {

    private MessageTextFormatter() {
    }

    /** The name shown for a mid: the contact's display name, or the mid itself when unknown. */
    public static String resolveSenderName(Context context, String mid) {
        // A null or empty mid gives an empty name, which subject later turns into "Someone".
        if (mid == null || mid.length() == 0) {
            return "";
        }
        return ContactCache.getInstance().getNameOrDefault(mid, mid);
    }

    private static String subject(boolean fromMe, String senderName) {
        // fromMe wins over any name passed in, so callers pass null as the name for their own
        // messages.
        if (fromMe) {
            return "You";
        }
        return senderName != null && senderName.length() > 0 ? senderName : "Someone";
    }

    private static String contentNoun(ContentType type) {
        // A null type falls back to "a message", as does any constant without its own case.
        if (type == null) {
            return "a message";
        }
        switch (type) {
            case STICKER: return "a sticker";
            case IMAGE: case EXTIMAGE: return "a photo";
            case VIDEO: return "a video";
            case AUDIO: return "a voice message";
            case MUSIC: return "music";
            case GIFT: return "a gift";
            case CONTACT: return "a contact";
            case FILE: return "a file";
            case LOCATION: return "a location";
            case LINK: return "a link";
            default: return "a message";
        }
    }

    /** "Name sent a sticker" (or "You sent ..."); the sender is a display name or a mid. */
    public static String formatContent(Context context, ContentType type, boolean fromMe, String sender) {
        // The name is looked up only for others' messages; e.g. STICKER from an unknown mid "u1"
        // gives "u1 sent a sticker."
        String name = fromMe ? null : resolveSenderName(context, sender);
        return subject(fromMe, name) + " sent " + contentNoun(type) + ".";
    }

    /** Same text as formatContent, for a sender whose display name is already known. */
    public static String formatContentMessage(Context context, ContentType type, boolean fromMe, String senderName) {
        return subject(fromMe, senderName) + " sent " + contentNoun(type) + ".";
    }

    /** Preview for a notification type of content (image, sticker, file...). */
    public static String formatSimple(Context context, NotificationType type, String senderName) {
        String noun;
        // type must not be null: switching on a null enum value throws NullPointerException.
        switch (type) {
            case IMAGE: noun = "a photo"; break;
            case STICKER: noun = "a sticker"; break;
            case GIFT: noun = "a gift"; break;
            case AUDIO: noun = "a voice message"; break;
            case VIDEO: noun = "a video"; break;
            case FILE: noun = "a file"; break;
            case CONTACT: noun = "a contact"; break;
            default: noun = "a message"; break;
        }
        // The sender is never the user here, so an empty name reads "Someone".
        return subject(false, senderName) + " sent " + noun + ".";
    }

    /** Preview for a post, album or note notification; the board name is appended when known. */
    public static String formatPost(Context context, NotificationType type, String senderName, String boardName) {
        String what;
        switch (type) {
            case NEW_HOME_POST: what = " posted on Home"; break;
            case BOARD_POST: what = " posted on the board"; break;
            case ALBUM_CREATED: what = " created an album"; break;
            case ALBUM_ADD_PHOTO: what = " added photos to an album"; break;
            case NEW_NOTE_POST: case NEW_GROUP_NOTE_POST: what = " posted a note"; break;
            case NEW_NOTE_LIKE: what = " liked a note"; break;
            case NEW_NOTE_COMMENT: what = " commented on a note"; break;
            default: what = " posted"; break;
        }
        String text = subject(false, senderName) + what;
        // The board name is added only when non-empty and different from the sender name, e.g.
        // BOARD_POST by Ann in Team gives "Ann posted on the board in Team." while a board named
        // Ann gives "Ann posted on the board."
        if (boardName != null && boardName.length() > 0 && !boardName.equals(senderName)) {
            text += " in " + boardName;
        }
        return text + ".";
    }

    /** "Name sent a location: title"; the sender is a display name or a mid. */
    public static String formatLocation(Context context, boolean fromMe, String sender, String title) {
        // Resolves the mid only for others' messages, then defers to formatLocationMessage for the
        // wording.
        return formatLocationMessage(context, fromMe, fromMe ? null : resolveSenderName(context, sender), title);
    }

    public static String formatLocationMessage(Context context, boolean fromMe, String senderName, String title) {
        String text = subject(fromMe, senderName) + " sent a location";
        // Without a title the sentence ends after "location", e.g. "You sent a location."
        if (title != null && title.length() > 0) {
            text += ": " + title;
        }
        return text + ".";
    }

    /** Preview for a group call push: started or invited, from the sender in the chat. */
    public static String formatGroupCall(Context context, NotificationType type, String chatId, String senderName) {
        // Only GROUPCALL_INVITE reads as an invitation; every other type, including null, reads as
        // started.
        if (type == NotificationType.GROUPCALL_INVITE) {
            return subject(false, senderName) + " invited you to a group call.";
        }
        return subject(false, senderName) + " started a group call.";
    }

    /** Like formatGroupCall, for a sender mid whose name is looked up. */
    public static String formatGroupCallEvent(Context context, NotificationType type, String senderMid, String chatId) {
        return formatGroupCall(context, type, chatId, resolveSenderName(context, senderMid));
    }

    public static String formatLinkMessage(Context context, String senderName, String text) {
        // A null text becomes empty, giving e.g. "Ann: ".
        return subject(false, senderName) + ": " + (text != null ? text : "");
    }

    public static String formatAppLinkMessage(jp.quatenex.line.androig.service.RequestType templateType, String senderName, String appName) {
        String app = appName != null ? appName : "";
        // Any template type other than INVITE and FRIEND_REQUEST, including null, gets the generic
        // "sent a message from" wording; a null app name becomes empty.
        if (templateType == jp.quatenex.line.androig.service.RequestType.INVITE) {
            return subject(false, senderName) + " invited you to " + app + ".";
        }
        if (templateType == jp.quatenex.line.androig.service.RequestType.FRIEND_REQUEST) {
            return subject(false, senderName) + " sent you a request from " + app + ".";
        }
        return subject(false, senderName) + " sent a message from " + app + ".";
    }

    /** Own app link message: "[app] subText". */
    public static String formatAppLink(String appName, String subText) {
        StringBuilder sb = new StringBuilder();
        if (appName != null && appName.length() > 0) {
            sb.append('[').append(appName).append("] ");
        }
        if (subText != null) {
            sb.append(subText);
        }
        // trim drops the space left after the bracket when there is no sub text, e.g. appName Game
        // alone gives "[Game]", and both empty give "".
        return sb.toString().trim();
    }

    /** Received app link message: "[app] Name: subText". */
    public static String formatAppLinkFrom(String appName, String senderMid, String subText) {
        String name = resolveSenderName(null, senderMid);
        // The colon is added only with a non-empty sub text, e.g. Game, a mid resolving to Ann and
        // "hi" give "[Game] Ann: hi", and without sub text "[Game] Ann".
        return formatAppLink(appName, name + (subText != null && subText.length() > 0 ? ": " + subText : ""));
    }

    /** A pay message: its own text when it has one, otherwise a plain label. */
    public static String format(Context context, String text, String chatId, ChatHistoryParameters params, boolean fromMe, int mode) {
        // Whitespace-only text counts as empty, but non-empty text is returned untrimmed.
        if (text != null && text.trim().length() > 0) {
            return text;
        }
        return fromMe ? "You sent a payment message." : "Payment message";
    }

    public static String formatPaymentMessage(Context context, String senderMid, String chatId, ChatHistoryParameters params, boolean fromMe, int mode) {
        return formatPayment(context, senderMid, chatId, params, fromMe, mode);
    }

    public static String formatPayment(Context context, String senderMid, String chatId, ChatHistoryParameters params, boolean fromMe, int mode) {
        // The sender is resolved only for others' payments; an empty mid reads "Someone sent a
        // payment message."
        String name = fromMe ? null : resolveSenderName(context, senderMid);
        return subject(fromMe, name) + " sent a payment message.";
    }

    public static String formatRich(String altText) {
        // A null alt text gives an empty string rather than null.
        return altText != null ? altText : "";
    }

    public static String formatRichMessage(String altText) {
        return formatRich(altText);
    }

    /** Notice shown for group and room chats: "Name sent a message." ("You sent a message." for one's own). */
    public static String formatChatNotice(Context context, boolean fromMe, String senderMid) {
        return subject(fromMe, fromMe ? null : resolveSenderName(context, senderMid)) + " sent a message.";
    }

    /** Preview of a post-type message (board, home, note, album). */
    public static String format(Context context, PostTypeMessageInfo post) {
        if (post == null) {
            return "";
        }
        // The post's message wins; without one the post name is used, and with neither the result
        // is empty, which formatPostNotification and formatGroupBoardPost use to pick their
        // ending.
        if (post.message != null && post.message.length() > 0) {
            return post.message;
        }
        return post.name != null ? post.name : "";
    }

    public static String formatPostNotification(Context context, PostTypeMessageInfo post, String sender, boolean fromMe) {
        String name = fromMe ? null : resolveSenderName(context, sender);
        String body = format(context, post);
        // An empty body ends the sentence with a period, otherwise a colon and the body follow,
        // e.g. "Ann posted: Trip photos".
        return subject(fromMe, name) + " posted" + (body.length() > 0 ? ": " + body : ".");
    }

    public static String formatBoardPost(Context context, PostTypeMessageInfo post, String senderMid, String boardName) {
        // Always the full form for someone else's post, with the board name as the group.
        return formatGroupBoardPost(context, post, resolveSenderName(context, senderMid), false, false, boardName);
    }

    public static String formatGroupBoardPost(Context context, PostTypeMessageInfo post, String senderName, boolean fromMe, boolean shortForm, String groupName) {
        StringBuilder sb = new StringBuilder(subject(fromMe, senderName)).append(" posted");
        if (groupName != null && groupName.length() > 0) {
            sb.append(" in ").append(groupName);
        }
        // shortForm drops the body, so the sentence ends with a period, e.g. "Ann posted in Team."
        // instead of "Ann posted in Team: hello".
        String body = shortForm ? "" : format(context, post);
        if (body.length() > 0) {
            sb.append(": ").append(body);
        } else {
            sb.append('.');
        }
        return sb.toString();
    }

    /** "m:ss" (or "h:mm:ss") for a duration in milliseconds. */
    static String formatDuration(long millis) {
        // Negative durations count as zero; e.g. 3,725,000 ms is 3725 s, so h=1, m=2, s=5 and the
        // text is "1:02:05", while 65,000 ms gives "1:05".
        long seconds = Math.max(0L, millis) / 1000L;
        long h = seconds / 3600L;
        long m = (seconds % 3600L) / 60L;
        long s = seconds % 60L;
        if (h > 0) {
            // Locale.US keeps ASCII digits whatever the device locale.
            return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.US, "%d:%02d", m, s);
    }

    private static String callText(boolean outgoing, VoipType type, VoipResult result, long duration, GroupCallEventType event, String chatMid) {
        // Checked before the result: any non-null event makes it a group call text even for a
        // voice or video type, and a group call with no event reads as started.
        if (type == VoipType.GROUPCALL || event != null) {
            if (event == GroupCallEventType.ENDED) {
                return "Group call ended.";
            }
            if (event == GroupCallEventType.INVITED) {
                return "Invited to a group call.";
            }
            return "Group call started.";
        }
        // Any type other than VIDEO, null included, is called a voice call.
        String kind = type == VoipType.VIDEO ? "video call" : "voice call";
        // A null or NORMAL result shows the duration, e.g. an outgoing video call of 65 s gives
        // "Outgoing video call 1:05".
        if (result == null || result == VoipResult.NORMAL) {
            return (outgoing ? "Outgoing " : "Incoming ") + kind + " " + formatDuration(duration);
        }
        // The same result reads differently by side: an outgoing BUSY gives "Busy" while an
        // incoming one gives "Missed voice call"; results without a case end in "failed".
        switch (result) {
            case CANCELED_BY_CALLER:
                return outgoing ? "Canceled " + kind : "Missed " + kind;
            case CANCELED_BY_CALLEE:
                return outgoing ? "Declined " + kind : "Rejected " + kind;
            case BUSY:
                return outgoing ? "Busy" : "Missed " + kind;
            case NO_RESPONSE:
                return outgoing ? "No answer" : "Missed " + kind;
            default:
                return (outgoing ? "Outgoing " : "Incoming ") + kind + " failed";
        }
    }

    public static String formatOutgoingCall(Context context, VoipType type, VoipResult result, long duration, GroupCallEventType event, String chatMid) {
        return callText(true, type, result, duration, event, chatMid);
    }

    public static String formatIncomingCall(Context context, VoipType type, VoipResult result, long duration, GroupCallEventType event, String chatMid) {
        return callText(false, type, result, duration, event, chatMid);
    }

    public static String formatVoipMessageFromSelf(Context context, VoipType type, VoipResult result, long duration, GroupCallEventType event, String chatMid) {
        return formatOutgoingCall(context, type, result, duration, event, chatMid);
    }

    public static String formatVoipMessageFromOther(Context context, VoipType type, VoipResult result, long duration, GroupCallEventType event, String chatMid) {
        return formatIncomingCall(context, type, result, duration, event, chatMid);
    }

    /** Call log text for the chat list, seen from the receiving side. */
    public static String formatCall(Context context, VoipType type, VoipResult result, long duration, GroupCallEventType event, String chatMid) {
        // Always the incoming wording, e.g. a CANCELED_BY_CALLER result reads "Missed voice call"
        // rather than "Canceled voice call".
        return formatIncomingCall(context, type, result, duration, event, chatMid);
    }

    /** Notification text for a finished call from the sender. */
    public static String formatCallResult(Context context, VoipResult result, String senderName) {
        String name = subject(false, senderName);
        if (result == null || result == VoipResult.NORMAL) {
            return "Call with " + name + ".";
        }
        // Canceled by the caller, no response and busy all read as a missed call; unlisted results
        // other than NORMAL read as failed, e.g. "Call with Ann failed."
        switch (result) {
            case CANCELED_BY_CALLER:
            case NO_RESPONSE:
            case BUSY:
                return "Missed call from " + name + ".";
            case CANCELED_BY_CALLEE:
                return name + " declined the call.";
            default:
                return "Call with " + name + " failed.";
        }
    }

    /** The members of a group call (comma-separated mids) as a list of display names. */
    public static String formatMemberList(String memberMids) {
        if (memberMids == null || memberMids.length() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Blank entries from stray commas are skipped, and each mid not in the contact cache shows
        // as itself, e.g. " u1, ,u2" gives the names of u1 and u2 joined by ", ".
        for (String mid : memberMids.split(",")) {
            String m = mid.trim();
            if (m.length() == 0) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(ContactCache.getInstance().getNameOrDefault(m, m));
        }
        return sb.toString();
    }

    /**
     * Colours every occurrence of keyword in text (whose characters line up with spannable).
     * ignoreCase matches without regard to case.
     */
    public static void highlight(String text, SpannableStringBuilder spannable, String keyword, int color, boolean ignoreCase) {
        // An empty keyword returns at once; matching it would never advance the index.
        if (text == null || spannable == null || keyword == null || keyword.length() == 0) {
            return;
        }
        int index = 0;
        // Scans each start position of the text; a miss moves one character on.
        while (index + keyword.length() <= text.length()) {
            if (!text.regionMatches(ignoreCase, index, keyword, 0, keyword.length())) {
                index++;
                continue;
            }
            int end = index + keyword.length();
            // Stops when the span builder is shorter than the text, as setSpan would throw past
            // its end.
            if (end > spannable.length()) {
                break;
            }
            spannable.setSpan(new ForegroundColorSpan(color), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Resuming after the match means overlapping matches are not coloured twice, e.g.
            // keyword "aa" in "aaaa" colours 0–2 and 2–4, and in "aaa" only 0–2.
            index = end;
        }
    }
}
