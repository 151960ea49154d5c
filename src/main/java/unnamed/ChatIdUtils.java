package unnamed;

/**
 * Handed to the message view factories with the content of a chat; also turns a local message id
 * into the reference used in place of a chat id for files that belong to no chat yet.
 */
public class ChatIdUtils {

    /** The decimal form of the message id. */
    public static String toChatId(long messageId) {
        return String.valueOf(messageId);
    }
}
