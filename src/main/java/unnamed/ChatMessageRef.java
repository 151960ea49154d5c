/*
 * Holds one self-destructing message that is waiting to be deleted. Equality and hashing cover all
 * three fields, and the string fields are compared in a null-safe way. As a result, two refs to
 * the same message with different expire times are distinct set members or map keys.
 */
package unnamed;

/**
 * A self-destructing (private chat) message waiting for deletion: its chat, its id and the time
 * (epoch ms) it expires.
 */
public final class ChatMessageRef {
    public final String chatId;
    public final String messageId;
    public final long expireTime;

    public ChatMessageRef(String chatId, String messageId, long expireTime) {
        this.chatId = chatId;
        this.messageId = messageId;
        this.expireTime = expireTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatMessageRef)) {
            return false;
        }
        ChatMessageRef other = (ChatMessageRef) o;
        return expireTime == other.expireTime
                && (chatId == null ? other.chatId == null : chatId.equals(other.chatId))
                && (messageId == null ? other.messageId == null : messageId.equals(other.messageId));
    }

    @Override
    public int hashCode() {
        int h = chatId != null ? chatId.hashCode() : 0;
        h = 31 * h + (messageId != null ? messageId.hashCode() : 0);
        // Folds the 64-bit expireTime into 32 bits by XOR-ing its high and low halves, the same
        // scheme Long.hashCode uses, then mixes it in with the multiplier 31.
        return 31 * h + (int) (expireTime ^ (expireTime >>> 32));
    }

    @Override
    public String toString() {
        // For example, chat c1, message m9 and expiry 1000 give "c1/m9@1000"; a null id prints as
        // "null".
        return chatId + "/" + messageId + "@" + expireTime;
    }
}
