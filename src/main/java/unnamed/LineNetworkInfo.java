/*
 * Holds a snapshot of a network connection. Its type, subtype index and state are fixed at
 * construction, while wifiInfo and subTypeName can be set afterwards. isConnected and isWifi
 * answer from the fixed fields, and toString builds a tab-separated description that uses
 * getSubTypeName.
 */
package unnamed;

import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;

public final class LineNetworkInfo
{
  public final NetworkType networkType;
  public final int subTypeIndex;
  public final NetworkInfo.State networkState;
  public WifiInfo wifiInfo = null;
  String subTypeName = null;

  protected LineNetworkInfo(NetworkType networkType, int subTypeIndex, NetworkInfo.State networkState)
  {
    this.networkType = networkType;
    this.subTypeIndex = subTypeIndex;
    this.networkState = networkState;
  }

  public final boolean isConnected()
  {
    return (this.networkState != null) && (this.networkState == NetworkInfo.State.CONNECTED);
  }

  /**
   * A preset subTypeName wins, and Wi-Fi and WiMAX get fixed labels. Other types look up
   * subTypeIndex in ConnectionTypeNames.NAMES; an out-of-range index or a null type falls back to
   * NAMES[0].
   */
  private String getSubTypeName()
  {
    if (this.subTypeName != null)
      return this.subTypeName;

    if (this.networkType != null)
    {
      if (this.networkType.equals(NetworkType.NETWORK_WIFI))
        return "WIFI";
      if (this.networkType.equals(NetworkType.NETWORK_WIMAX))
        return "WIMAX";
      try
      {
        return ConnectionTypeNames.NAMES[this.subTypeIndex];
      }
      catch (Exception localException)
      {
      }
    }
    return ConnectionTypeNames.NAMES[0];
  }

  public final boolean isWifi()
  {
    return (this.networkType != null) && (this.networkType.equals(NetworkType.NETWORK_WIFI));
  }

  public final String toString()
  {
    String str1;
    // With a null type, only a placeholder string is returned and the other fields are ignored.
    if (this.networkType == null)
    {
      str1 = "LineNetworkInfo doesn't setting yet";
    }
    else
    {
      StringBuilder localStringBuilder = new StringBuilder().append(this.networkType.name()).append("\t /networkState=").append(this.networkState).append("\t /subType=").append(getSubTypeName());
      if (this.wifiInfo != null)
        localStringBuilder.append("\t /wifiInfo.SSID: ").append(this.wifiInfo.getSSID()).append(", BSSID: ").append(this.wifiInfo.getBSSID()).append(this.wifiInfo);
      str1 = localStringBuilder.toString();
    }
    return str1;
  }
}
