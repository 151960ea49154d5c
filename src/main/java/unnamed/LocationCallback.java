/*
 * Callback receiving a latitude and longitude fix or a failure notice.
 */
package unnamed;

public abstract interface LocationCallback
{
  public abstract void onFailed();
  
  public abstract void onLocation(double latitude, double longitude);
}
