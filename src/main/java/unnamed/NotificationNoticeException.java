package unnamed;

/**
 * A request failed with a notice the server wants shown to the user (its message).
 */
public class NotificationNoticeException extends Exception {

    public NotificationNoticeException(String message) {
        super(message);
    }
}
