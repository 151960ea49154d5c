/*
 * Callback handed an array of permission names as its only result.
 */
package unnamed;

public abstract interface PermissionCallback
{
  public abstract void onResult(String[] permissions);
}
