/*
 * Handles the negative button of the location agreement dialog by posting LOCATION_USE_DISAGREE
 * for the controller's search source; no stored setting changes.
 */
package unnamed;

import android.content.DialogInterface;

final class LocationDisagreeListener implements DialogInterface.OnClickListener {
    final LocationSearchController controller;

    LocationDisagreeListener(LocationSearchController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        this.controller.eventBus.post(new LocationSearchEvent(LocationEvent.LOCATION_USE_DISAGREE, this.controller.searchSource));
    }
}
