/*
 * TransportException for network failures, mapped from NetworkFailure and from SocketException.
 */
package unnamed;

public class NetworkException2 extends TransportException {
  private static final long serialVersionUID = 1L;

  public NetworkException2() {
  }

  public NetworkException2(Throwable cause) {
    super(cause, (byte) 0);
  }
}
