/*
 * Checked exception carrying a SetupErrorType reason alongside its message.
 */
package unnamed;

public final class SetupException extends Exception {
    public final SetupErrorType reason;

    public SetupException(SetupErrorType reason, String message) {
        super(message);
        this.reason = reason;
    }
}
