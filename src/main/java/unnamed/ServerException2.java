/*
 * TransportException mapped from ServerFailure, which it keeps as cause.
 */
package unnamed;

public class ServerException2 extends TransportException {
  private static final long serialVersionUID = 1L;

  public ServerException2() {
  }

  public ServerException2(Throwable cause) {
    super(cause, (byte) 0);
  }
}
