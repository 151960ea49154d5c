package unnamed;

/**
 * Handed to the message view factories with the content of a chat; also turns a local message id
 * into the reference used in place of a chat id for files that belong to no chat yet.
 */
public class ChatIdUtils extends ImageLoader {

    /** Files of the chat are end-to-end encrypted: E2EE is on and enabled for the chat. */
    public static boolean isEncrypted(String chatId) {
        return chatId != null && E2eeErrorChecks.isE2eeEnabled() && E2eeKeyManager.getInstance().isEnabled(chatId);
    }

    /** The decimal form of the message id. */
    public static String toChatId(long messageId) {
        return String.valueOf(messageId);
    }
}
