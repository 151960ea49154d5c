package jp.quatenex.line.androig.activity.chathistory;

/**
 * A step of sending or preparing a chat message failed (for example resizing an image).
 */
public class ChatHistoryException extends Exception {

    private static final long serialVersionUID = 1L;

    public ChatHistoryException(String message) {
        super(message);
    }

    public ChatHistoryException(String message, Throwable cause) {
        super(message, cause);
    }
}
