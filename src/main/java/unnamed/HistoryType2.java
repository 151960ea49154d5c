package unnamed;

import android.util.SparseArray;

import java.util.EnumSet;
import java.util.Set;

import jp.quatenex.line.androig.model.MessageType;

/**
 * A list of the different content types that are displayed in a chat history list.
 */
public enum HistoryType2 {

    INVALID(Integer.MIN_VALUE),

    /**
     * A normal message sent by a user.
     */
    MESSAGE(1),

    /**
     * A user has joined.
     */
    JOIN(2),

    /**
     * A user has left the room.
     */
    LEAVEROOM(3),

    /**
     * A voice call event.
     */
    VOIP(4),

    /**
     * A sticker message.
     */
    STICKER(5),

    CHANGE_GROUP_THUMBNAIL(6),

    CHANGE_GROUP_NAME(7),

    POSTNOTIFICATION(8),

    INVITE_FROM_TO(9),

    CANCEL_INVITATION(10),

    KICKOUT(11),

    LEAVEGROUP(12),

    CHATEVENT(13),

    CHANGE_GROUP_PREVENTEDJOINBYTICKET(15),

    INVITE_FROM(16),

    E2EE_UNDECRYPTED(17),

    ;

    private static final SparseArray<HistoryType2> byCode = new SparseArray<HistoryType2>(values().length);
    private static final Set<HistoryType2> displayedTypes = EnumSet.of(MESSAGE, VOIP, STICKER, POSTNOTIFICATION, E2EE_UNDECRYPTED);

    static {
        for (HistoryType2 s : values()) {
            byCode.put(s.code, s);
        }
    }

    public static HistoryType2 fromCode(Integer code) {
        return (code == null ? null : byCode.get(code)) == null ? MESSAGE : byCode.get(code);
    }

    public static HistoryType2[] getDisplayedTypes() {
        return displayedTypes.toArray(new HistoryType2[displayedTypes.size()]);
    }

    public static HistoryType2 fromModelType(MessageType type) {
        HistoryType2 result;
        switch (type) {
        case MESSAGE:
            result = MESSAGE;
            break;
        case JOIN:
            result = JOIN;
            break;
        case LEAVEROOM:
            result = LEAVEROOM;
            break;
        case VOIP:
            result = VOIP;
            break;
        case STICKER:
            result = STICKER;
            break;
        case LEAVEGROUP:
            result = LEAVEGROUP;
            break;
        case POSTNOTIFICATION:
            result = POSTNOTIFICATION;
            break;
        case CHATEVENT:
            result = CHATEVENT;
            break;
        case E2EE_UNDECRYPTED:
            result = E2EE_UNDECRYPTED;
            break;
        default:
            result = null;
            new StringBuilder("Unknown message history type: ").append(type);
        }
        return result;
    }

    private final int code;

    private HistoryType2(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    /**
     * @return <code>true</code> if this history type is valid but not visible in the message list.
     */
    @Deprecated
    public final boolean isHidden() {
        return !equals(INVALID) && !displayedTypes.contains(this);
    }

}
