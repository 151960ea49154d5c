/*
 * Mutable holder of an Android location, an extra string and a default-icon profile.
 */
package unnamed;

import android.location.Location;

import jp.quatenex.line.androig.paidcall.model.ContactDefaultIcon;

public final class LocationInfo
{
  public String          extra;
  public Location        location;
  public ContactDefaultIcon profile;
}
