/*
 * Checked exception tagged with a SessionErrorType, which ErrorDialogHelper reads to pick a
 * message.
 */
package jp.quatenex.line.androig.activity.multidevice;

public final class SessionException
  extends Exception
{
  private static final long serialVersionUID = 1L;
  final SessionErrorType type;
  
  public SessionException(SessionErrorType type, String message)
  {
    super(message);
    this.type = type;
  }
  
  /**
   * Builds a MISMATCHED_SESSION error whose message includes both verifier values.
   */
  public static SessionException mismatchedSession(String currentVerifier, String specifiedVerifier)
  {
    return new SessionException(SessionErrorType.MISMATCHED_SESSION, "session verifier is miss matched. current session verifier=" + currentVerifier + ", specified session verifier=" + specifiedVerifier);
  }
}
