/*
 * Maps one chat-history cursor row to the MessageType that picks its list view. getMessageType
 * reads the content type through the MessageCursorAccessor first. Most content types map straight
 * to a view type, and a few also look at the message parameters. When the content type is null or
 * NONE, it falls back to the history type, then to image or location data, and finally to TEXT.
 */
package jp.quatenex.line.androig.activity.chathistory.list;

import android.database.Cursor;

import jp.quatenex.line.androig.activity.chathistory.list.msg.MessageCursorAccessor;

import unnamed.ContentType;
import unnamed.HistoryType2;

public final class MessageViewTypeResolver
{

    /**
     * The accessor reads every field from the row the cursor is on, so the cursor must already be
     * positioned. Every switch case returns directly except the default case, which can break out
     * to the TEXT initial value.
     */
    public static MessageType getMessageType(Cursor cursor, MessageCursorAccessor messageCursorAccessor)
    {
        // TEXT is the result for any path that neither returns early nor matches below, such as an
        // unlisted content type with no E2EE history type and no location.
        MessageType messageType = MessageType.TEXT;

        ContentType contentType = messageCursorAccessor.getContentType(cursor);
        if (contentType != null && contentType != ContentType.NONE) {
            switch (contentType) {
            case CALL:
                return MessageType.VOIP_HISTORY;
            case CHATEVENT:
                return MessageType.SYSTEM_MESSAGE;
            case CONTACT:
                return MessageType.CONTACT;
            case AUDIO:
                return MessageType.AUDIO;
            case FILE:
                return MessageType.FILE;
            case IMAGE:
                return MessageType.IMAGE;
            case VIDEO:
                return MessageType.VIDEO;
            case LINK:
                return MessageType.LINK;
            case RICH:
                // Rich content keeps its own view only while the spec revision is 2 or lower. A
                // message with revision 3 is shown as a plain TEXT bubble.
                return messageCursorAccessor.getParameters(cursor).getSpecRevision() <= 2 ? MessageType.RICH_CONTENT : MessageType.TEXT;
            case MUSIC:
                return MessageType.MUSIC;
            case LOCATION:
                return MessageType.LOCATION;
            case STICKER:
                return MessageType.STICKER;
            case GIFT:
                return MessageType.GIFT;
            case APPLINK:
                return MessageType.SUGGEST_APP;
            case EXTIMAGE:
                // view type is either a normal image or a YCON image,
                // chosen by the special type
                return "YCON".equals(messageCursorAccessor.getParameters(cursor).getEiAppType()) ? MessageType.YCON
                        : MessageType.IMAGE;
            case PAYMENT:
                // Only REQUEST, DUTCH_REQUEST and TRANSFER get the transfer view. A missing TYPE
                // parameter or any other value falls back to TEXT.
                String paymentType = messageCursorAccessor.getParameters(cursor).getParameter("TYPE");
                return paymentType != null ? (paymentType.equals("REQUEST") || paymentType.equals("DUTCH_REQUEST") ||
                        paymentType.equals("TRANSFER") ? MessageType.PAYMENT_TRANSFER : messageType) : messageType;
            case GROUPBOARD:
            case POSTNOTIFICATION:
                return MessageType.POSTNOTIFICATION;
            default:
                // Content types without their own case are still checked for an undecrypted
                // end-to-end message, then for a location, before falling back to TEXT.
                HistoryType2 historyType = messageCursorAccessor.getHistoryType(cursor);
                if (historyType == HistoryType2.E2EE_UNDECRYPTED) {
                    return MessageType.E2EE_UNDECRYPTED;
                }
                if (messageCursorAccessor.getLocation(cursor) != null) {
                    return MessageType.LOCATION;
                }
            break;
            }
        } else {
            HistoryType2 historyType = messageCursorAccessor.getHistoryType(cursor);

            // Without a content type, the history type decides in this order: null or hidden gives
            // a system message, then VoIP, sticker, post notification and undecrypted E2EE; after
            // that image data, then location, and finally TEXT.
            return historyType == null || historyType.isHidden() ? MessageType.SYSTEM_MESSAGE : (
                        historyType == HistoryType2.VOIP ? MessageType.VOIP_HISTORY : (
                        historyType == HistoryType2.STICKER ? MessageType.STICKER : (
                        historyType == HistoryType2.POSTNOTIFICATION ? MessageType.POSTNOTIFICATION: (
                        historyType == HistoryType2.E2EE_UNDECRYPTED ? MessageType.E2EE_UNDECRYPTED : (
                        messageCursorAccessor.hasImage(cursor) ? MessageType.IMAGE : (
                        messageCursorAccessor.getLocation(cursor) != null ? MessageType.LOCATION : MessageType.TEXT))))));
        }

        return messageType;
    }

}
