package unnamed;

import android.util.SparseArray;

import java.util.EnumSet;
import java.util.Set;

/**
 * The send states of a chat history entry.
 */
public enum SendStatus {

    INVALID(Integer.MIN_VALUE),

    /**
     * The message has been received.
     */
    RECEIVED(1),

    /**
     * The message is in the process of being sent.
     */
    SENDING(2),

    /**
     * The message has been successfully sent.
     */
    SENT(3),

    /**
     * The message has failed to send.
     */
    FAILED(4),

    /**
     * The message is waiting for its upload to complete.
     */
    WAITING_COMPLETE_UPLOAD(5),

    /**
     * The message has failed during uploading.
     */
    UPLOAD_ERROR(6),

    /**
     * The upload of the message has completed.
     */
    COMPLETE_UPLOAD(7),

    ;

    private static final Set<SendStatus> completedStates = EnumSet.of(RECEIVED, SENT, COMPLETE_UPLOAD);
    private static final SparseArray<SendStatus> byCode = new SparseArray<SendStatus>(values().length);

    static {
        for (SendStatus ss : values()) {
            byCode.put(ss.code, ss);
        }
    }

    public static SendStatus fromCode(int code) {
        return byCode.get(code);
    }

    private final int code;

    private SendStatus(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    /**
     * @return <code>true</code> if this message has successfully been transferred; <code>false</code> otherwise.
     */
    public final boolean isCompleted() {
        return completedStates.contains(this);
    }

    /**
     * @return <code>true</code> if this message has successfully been transferred; <code>false</code> otherwise.
     */
    public final boolean isSettled() {
        return completedStates.contains(this);
    }

}
