/*
 * Base class for bus listeners: fixes the category at construction, which the bus reads when
 * registering, and receives event bundles.
 */
package unnamed;

import android.os.Bundle;

public abstract class StickerPackageEventListener {
    private final EventCategory category;

    protected StickerPackageEventListener(EventCategory eventCategory) {
        this.category = eventCategory;
    }

    protected final EventCategory getCategory() {
        return this.category;
    }

    protected abstract void onEvent(Bundle bundle);
}
