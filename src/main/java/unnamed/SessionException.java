/*
 * TransportException mapped from SessionFailure, which it keeps as cause.
 */
package unnamed;

public class SessionException extends TransportException {
  private static final long serialVersionUID = 1L;

  public SessionException() {
  }

  public SessionException(Throwable cause) {
    super(cause, (byte) 0);
  }
}
