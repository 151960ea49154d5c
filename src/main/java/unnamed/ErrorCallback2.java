/*
 * Callback told either that an action was cancelled or that it failed with a code and message.
 */
package unnamed;

public abstract interface ErrorCallback2
{
  public abstract void onCancel();
  
  public abstract void onError(int code, String message);
}
