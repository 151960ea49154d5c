/*
 * Handles the positive button of the location agreement dialog built by LocationSearchController:
 * it stores the agreement, then posts LOCATION_SWITCH_ON_SELECTED followed by LOCATION_USE_AGREE,
 * both tagged with the controller's search source.
 */
package unnamed;

import android.content.DialogInterface;

final class LocationAgreeListener implements DialogInterface.OnClickListener {
    final LocationSearchController controller;

    LocationAgreeListener(LocationSearchController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        LocationSearchController.setLocationAgreed();
        this.controller.eventBus.post(new LocationSearchEvent(LocationEvent.LOCATION_SWITCH_ON_SELECTED, this.controller.searchSource));
        this.controller.eventBus.post(new LocationSearchEvent(LocationEvent.LOCATION_USE_AGREE, this.controller.searchSource));
    }
}
