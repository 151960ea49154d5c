/*
 * Told whether the keyboard is now shown, only when that changes.
 */
package unnamed;

public abstract interface VisibilityListener
{
  public abstract void onVisibilityChanged(boolean paramBoolean);
}
