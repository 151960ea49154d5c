/*
 * Decodes sticker package event bundles into one abstract callback per action and registers under
 * the StickerPackage category. When dispatched through StickerPackageEventBus, the hooks run on
 * the bus's executor thread.
 */
package unnamed;

import android.os.Bundle;

public abstract class StickerPackageEventAdapter extends StickerPackageEventListener {

    public StickerPackageEventAdapter() {
        super(EventCategory.StickerPackage);
    }

    @Override
    protected final void onEvent(Bundle paramBundle) {
        if (paramBundle != null) {
            // Codes 1 to 4 are single-package actions and 5 means all packages; a missing action
            // reads as 0 and, like any other unknown code, is ignored, as is a null bundle.
            switch (paramBundle.getInt("StickerPackageEvent.action")) {
            case 1:
                paramBundle.getLong("StickerPackageEvent.packageId");
                onPackageAdded();
                break;
            case 2:
                paramBundle.getLong("StickerPackageEvent.packageId");
                onPackageUpdated();
                break;
            case 3:
                paramBundle.getLong("StickerPackageEvent.packageId");
                onPackageEnabled();
                break;
            case 4:
                paramBundle.getLong("StickerPackageEvent.packageId");
                onPackageRemoved();
                break;
            case 5:
                onAllPackagesChanged();
                break;
            default:
                break;
            }
        }
    }

    protected abstract void onPackageAdded();

    protected abstract void onPackageUpdated();

    protected abstract void onPackageEnabled();

    protected abstract void onPackageRemoved();

    protected abstract void onAllPackagesChanged();

}
