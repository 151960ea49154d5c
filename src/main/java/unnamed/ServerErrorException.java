/*
 * TransportException mapped from a ServerErrorCause; the cause is kept in its own field, not as
 * the Throwable cause.
 */
package unnamed;

public class ServerErrorException extends TransportException {
  private static final long serialVersionUID = 1L;

  private final ServerErrorCause cause;


  public ServerErrorException(ServerErrorCause cause) {
    this.cause = cause;
  }
}
