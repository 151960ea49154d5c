/*
 * TransportException for a long-polling timeout, raised on a LONGPOLLING_TIMEOUT result or mapped
 * from LongPollingFailure.
 */
package unnamed;

public class LongPollingTimeoutException extends TransportException {
  private static final long serialVersionUID = 1L;

  public LongPollingTimeoutException() {
  }

  public LongPollingTimeoutException(Throwable cause) {
    super(cause, (byte) 0);
  }
}
