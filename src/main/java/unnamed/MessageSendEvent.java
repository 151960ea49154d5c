package unnamed;

/**
 * Posted when the user pressed send in the chat input.
 */
public final class MessageSendEvent {

    public static final MessageSendEvent INSTANCE = new MessageSendEvent();

    private MessageSendEvent() {
    }
}
