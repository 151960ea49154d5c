/*
 * Handles the negative button of the provider dialog by posting LOCATION_PROVIDER_ON_DISAGREE and
 * clearing the controller's dialog field so the dialog can be shown again.
 */
package unnamed;

import android.content.DialogInterface;

final class ProviderDisagreeListener implements DialogInterface.OnClickListener {
    final LocationSearchController controller;

    ProviderDisagreeListener(LocationSearchController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        this.controller.eventBus.post(new LocationSearchEvent(LocationEvent.LOCATION_PROVIDER_ON_DISAGREE, this.controller.searchSource));
        this.controller.dialog = null;
    }
}
