/*
 * Prepares outgoing messages: picks a compact send form from a message's chat id, status,
 * attachment, extras and content type, classifies a chat by its id's first letter, encodes text
 * with whichever of two charsets is shorter, and reads a numeric version extra. The methods share
 * no state and can be called in any order.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Map;

import jp.quatenex.line.androig.model.ChatRoom;

public final class MessageHelper {


    /**
     * Returns the compact type used to send the message,
     * or NOT_COMPACT_MESSAGE when it cannot be sent in compact form.
     */
    public static final CompactMessageType toCompactType(IncomingCall message) {
        // A null message skips every check and returns NOT_COMPACT_MESSAGE.
        CompactMessageType result = CompactMessageType.NOT_COMPACT_MESSAGE;
        if (message != null) {
            ContentType categoryOrType = message.contentType;
            if (categoryOrType == null) {
                categoryOrType = ContentType.NONE;
            }

            if (!ChatRoom.hasPrivateSuffix(message.chatId) && 1 != message.status && null == message.attachment) {
                Map<String, String> map = message.extras;
                // The RICHMENU_CHECK extra blocks compact form only for the exact, case-sensitive
                // value TRUE; a missing map or key lets the message through.
                if (map == null || !"TRUE".equals(map.get("RICHMENU_CHECK"))) {
                    if (E2eeMessageCodec.isEncrypted(message)) {
                        // This reads the raw field rather than categoryOrType, so a null content
                        // type here yields E2EE_TEXT_V1.
                        if (message.contentType == ContentType.LOCATION) {
                            result = CompactMessageType.E2EE_LOCATION_V1;
                        } else {
                            result = CompactMessageType.E2EE_TEXT_V1;
                        }
                    } else {
                        // Unencrypted: stickers map to STICKER_V2, and NONE maps to TEXT_V2 only
                        // when text is null; any other content type, or NONE with text, leaves
                        // NOT_COMPACT_MESSAGE.
                        switch (categoryOrType) {
                            case STICKER:
                                result = CompactMessageType.STICKER_V2;
                                break;
                            case NONE:
                                if (message.text == null) {
                                    result = CompactMessageType.TEXT_V2;
                                }
                                break;
                        }
                    }
                }
            }
        }
        return result;
    }


    /**
     * Derives the chat kind from the first character of the chat id.
     */
    public static final ChatKind chatTypeFromId(String chatId) {
        ChatKind chatType;
        // Example: "c1" gives GROUP, "r1" ROOM, and "u1" or "C1" USER, since the match is
        // case-sensitive; an empty id throws StringIndexOutOfBoundsException.
        switch (chatId.charAt(0)) {
            case 'c':
                chatType = ChatKind.GROUP;
                break;
            case 'r':
                chatType = ChatKind.ROOM;
                break;
            default:
                chatType = ChatKind.USER;
                break;
        }
        return chatType;
    }

    /**
     * Encodes the text with the charset giving the shorter result,
     * prefixed by that charset's marker bytes.
     */
    public static ByteBuffer encodeToBuffer(String text) {
        ByteBuffer result;

        byte[] primary = null;
        try {
            primary = text.getBytes(CharsetHolder.primary.charset().displayName());
        } catch (UnsupportedEncodingException e) {
            // ignore
        }
        byte[] fallback = null;
        try {
            fallback = text.getBytes(CharsetHolder.fallback.charset().displayName());
        } catch (Exception e) {
            // ignore
        }

        byte[] prefix;
        // The fallback wins only when strictly shorter: 10 primary bytes against 6 fallback bytes
        // picks the fallback, while a tie of 8 and 8 keeps the primary.
        if (fallback != null && primary.length > fallback.length) {
            prefix = CharsetHolder.fallback.prefix();
            result = ByteBuffer.allocate(prefix.length + fallback.length);
            result.put(prefix).put(fallback);
        } else {
            prefix = CharsetHolder.primary.prefix();
            result = ByteBuffer.allocate(prefix.length + primary.length);
            result.put(prefix).put(primary);
        }
        ((Buffer) result).rewind();
        return result;
    }


    /**
     * Reads the "EMTVER" extra, defaulting to 1 when missing or not a number.
     */
    public static final int getEmtVersion(IncomingCall message) {
        int emtVer = 1;

        Map<String, String> extras = message.extras;
        if (extras != null) {
            String str = extras.get("EMTVER");
            if (str != null) {
                try {
                    // Negative values parse as given; text such as "2a" or " 2" throws and keeps
                    // the default of 1.
                    emtVer = Integer.parseInt(str);
                } catch (Exception e) {
                    // ignore
                }
            }
        }
        return emtVer;
    }
}
