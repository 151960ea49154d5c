package unnamed;

/**
 * A failed call request as the call screens handle it: the server's error code (1000 for local
 * failures, 2000 for protocol failures), its reason, and the message shown to the user.
 */
public class CallResponse {
    public int code;
    public String message;
    public String displayMessage;

    public CallResponse() {
    }
}
