package unnamed;

/**
 * How a message is being sent: typed by the user, or forwarded from another chat.
 */
public enum ChatSendMode {
    NORMAL,
    FORWARD
}
