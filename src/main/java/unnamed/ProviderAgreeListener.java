/*
 * Handles the positive button of the provider dialog: opens the system location source settings
 * with request code 2, posts LOCATION_PROVIDER_ON_AGREE, and clears the controller's dialog field
 * so a later unavailable provider can show it again.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

final class ProviderAgreeListener implements DialogInterface.OnClickListener {
    final LocationSearchController controller;

    ProviderAgreeListener(LocationSearchController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        this.controller.activity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 2);
        this.controller.eventBus.post(new LocationSearchEvent(LocationEvent.LOCATION_PROVIDER_ON_AGREE, this.controller.searchSource));
        this.controller.dialog = null;
    }
}
