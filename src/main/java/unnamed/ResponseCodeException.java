/*
 * TransportException used when a result is not OK, NO_CONTENT or a long-polling timeout, carries
 * no error and has a positive HTTP code; for 500 the message reads "responseCode=500".
 */
package unnamed;

public class ResponseCodeException extends TransportException {
  private static final long serialVersionUID = 1L;

  private final int responseCode;

  public ResponseCodeException(int responseCode) {
    this("responseCode=" + responseCode, responseCode);
  }

  private ResponseCodeException(String message, int responseCode) {
    super(message, (byte) 0);
    this.responseCode = responseCode;
  }
}
