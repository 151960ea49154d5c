/*
 * Maps the index picked in LocationPanel's three-item dialog to an action: 0 opens the location
 * picker, 1 launches a location screen for the stored location, and 2 clears it.
 */
package unnamed;

import android.content.DialogInterface;

import jp.quatenex.line.androig.activity.location.LocationActivityLauncher;
import jp.quatenex.line.androig.model.Location;
import jp.quatenex.line.androig.util.GeoUtils;
import jp.quatenex.myhome.android.activity.write.WriteBaseActivity;

final class LocationDialogListener implements DialogInterface.OnClickListener
{
     final LocationPanel panel;
     
     LocationDialogListener(LocationPanel panel)
     {
          this.panel = panel;
     }
     
     @Override
     public final void onClick(DialogInterface dialog, int which)
     {
          switch (which)
          {
               case 0:
               {
                    panel.activity.openLocationPicker();
                    break;
               }
               case 1:
               {
                    // Nothing is launched without a stored location.
                    if(panel.content.location != null)
                    {
                         CafeSessionStore.ensureManager();
                         
                         WriteBaseActivity activity = panel.activity;
                         String name = panel.content.location.name;
                         String address = panel.content.location.address;
                         double latitude = panel.content.location.latitude;
                         double longitude = panel.content.location.longitude;
                         // Builds a Location from the stored name and address plus a point that
                         // GeoUtils.toGeoPoint makes from the coordinates.
                         LocationActivityLauncher.start(activity, new Location(name, address, "", GeoUtils.toGeoPoint(latitude, longitude)));
                    }
                    break;
               }
               case 2:
               {
                    // clearLocation fires the observer, which refreshes the header and the submit
                    // button.
                    panel.content.clearLocation();
                    break;
               }
          }
     }
}
