/*
 * Outcome passed to listeners: whether the operation succeeded, the message involved, which may be
 * null, and the exception on failure.
 */
package unnamed;

public final class PrivateChatResult {
    public final ChatMessage2 message;
    public final boolean success;
    public final Exception error;

    PrivateChatResult(boolean success, ChatMessage2 message, Exception error) {
        this.message = message;
        this.success = success;
        this.error = error;
    }
}
