/*
 * Reads the SIM operator string from TelephonyManager, returning null when the phone service is
 * unavailable.
 */
package unnamed;

import android.telephony.TelephonyManager;

public final class SimOperatorUtil
{

  public static final String getSimOperator()
  {
    TelephonyManager manager = (TelephonyManager)AppContextProvider.getContext().getSystemService("phone");
    return manager != null ? manager.getSimOperator() : null;
  }

}
