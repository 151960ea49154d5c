/*
 * Callback told when the proximity reading turns close or away.
 */
package unnamed;

public abstract interface ProximityCallback
{
  public abstract void onAway();
  
  public abstract void onClose();
}
