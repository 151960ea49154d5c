package unnamed;

/**
 * Reads the outcome of an e-mail confirmation from the server's FAILED_EMAIL_CONFIRMATION
 * operation: the error code it carries as its first parameter.
 */
public final class ConfirmEmailTask {
    private ConfirmEmailTask() {
    }

    /** The operation's error code; INTERNAL_ERROR when it carries none or an unknown one. */
    public static ErrorCode parseErrorCode(Operation operation) {
        ErrorCode code = null;
        if (operation != null && operation.param1 != null) {
            try {
                code = ErrorCode.findByValue(Integer.parseInt(operation.param1.trim()));
            } catch (NumberFormatException e) {
                code = null;
            }
        }
        return code != null ? code : ErrorCode.INTERNAL_ERROR;
    }
}
