/*
 * Outcome of one operation: a key, a message and a PROCESSING, SUCCESS or FAILURE status.
 */
package unnamed;

public final class OperationResult
{
  private String key;
  private String message;
  private OperationStatus status;

  public OperationResult() {
  }

  /**
   * This constructor turns a null message into the empty string. The no-argument constructor and
   * setMessage can still leave it null.
   */
  public OperationResult(String key, String message, OperationStatus status) {
    this.key = key;
    this.message = (message == null ? "" : message);
    this.status = status;
  }

  public final String getKey()
  {
    return this.key; }
  public final void setKey(String key) {
    this.key = key; }

  public final String getMessage()
  {
    return this.message; }
  public final void setMessage(String message) {
    this.message = message; }

  public final OperationStatus getStatus()
  {
    return this.status; }
  public final void setStatus(OperationStatus status) {
    this.status = status;
  }
}
