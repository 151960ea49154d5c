/*
 * Single-method callback that receives a finished CallResult.
 */
package unnamed;

public abstract interface CallResultCallback
{
  public abstract void onResult(CallResult result);
}
