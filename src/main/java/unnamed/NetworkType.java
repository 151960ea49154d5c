/*
 * Network kinds: 2G through 4G cellular, Wi-Fi, WiMAX and unknown.
 */
package unnamed;

public enum NetworkType
{
  NETWORK_2G,
  NETWORK_3G,
  NETWORK_3dot5G,
  NETWORK_4G,
  NETWORK_WIFI,
  NETWORK_WIMAX,
  NETWORK_UNKNOWN
}
