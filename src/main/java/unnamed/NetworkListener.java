/*
 * Callbacks for network loss, gain and change; gains and changes carry a LineNetworkInfo.
 */
package unnamed;

public abstract interface NetworkListener
{
  public abstract void onDisconnected();

  public abstract void onConnected(LineNetworkInfo paramLineNetworkInfo);

  public abstract void onChanged(LineNetworkInfo paramLineNetworkInfo);
}
