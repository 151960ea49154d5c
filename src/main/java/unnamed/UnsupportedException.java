/*
 * TransportException mapped from UnsupportedFailure, which it keeps as cause.
 */
package unnamed;

public class UnsupportedException extends TransportException {
  private static final long serialVersionUID = 1L;

  public UnsupportedException() {
  }

  public UnsupportedException(Throwable cause) {
    super(cause, (byte) 0);
  }
}
