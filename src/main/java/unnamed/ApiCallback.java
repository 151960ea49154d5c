/*
 * Callback for an asynchronous call: either an exception or a result object.
 */
package unnamed;

public abstract interface ApiCallback
{
  public abstract void onError(Exception exception);
  
  public abstract void onSuccess(Object result);
}
