package unnamed;

/**
 * A background task's work failed with a reason meant for the user (the message).
 */
public class TaskException extends RuntimeException {

    public TaskException(String message) {
        super(message);
    }

    public TaskException(String message, Throwable cause) {
        super(message, cause);
    }
}
