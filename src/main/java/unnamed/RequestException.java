/*
 * TransportException for request failures, mapped from RequestFailure.
 */
package unnamed;

public class RequestException extends TransportException {
  private static final long serialVersionUID = 1L;

  public RequestException() {
  }

  public RequestException(Throwable cause) {
    super(cause, (byte) 0);
  }

  public RequestException(String message) {
    super(message, (byte) 0);
  }

  /**
   * The cause is attached with initCause after the message is set.
   */
  public RequestException(String message, Throwable cause) {
    super(message, (byte) 0);
    initCause(cause);
  }
}
