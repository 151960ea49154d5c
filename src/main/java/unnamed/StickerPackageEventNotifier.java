/*
 * Builds added and removed events as bundles holding an action code and a package id, and
 * dispatches them through the shared bus; codes 1 and 4 match the adapter's added and removed
 * hooks.
 */
package unnamed;

import android.os.Bundle;

public final class StickerPackageEventNotifier
{

    public static final void notifyPackageAdded(long currentPackageId)
    {
        Bundle bundle = new Bundle();
        bundle.putInt("StickerPackageEvent.action", 1);
        bundle.putLong("StickerPackageEvent.packageId", currentPackageId);
        StickerPackageEventBus.getInstance().dispatch(EventCategory.StickerPackage, bundle);
    }

    public static final void notifyPackageRemoved(long currentPackageId)
    {
        Bundle bundle = new Bundle();
        bundle.putInt("StickerPackageEvent.action", 4);
        bundle.putLong("StickerPackageEvent.packageId", currentPackageId);
        StickerPackageEventBus.getInstance().dispatch(EventCategory.StickerPackage, bundle);
    }
}
