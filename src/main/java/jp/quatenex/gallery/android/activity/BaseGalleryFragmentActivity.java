package jp.quatenex.gallery.android.activity;

import jp.quatenex.line.androig.activity.BaseFragmentActivity;
import unnamed.SharedDataStore;

/**
 * Base of the gallery screens built on fragments. The shared store (registry) holds what the
 * gallery screens pass to each other (selected items, configuration); ready tells that the
 * screen's data has been loaded.
 */
public abstract class BaseGalleryFragmentActivity extends BaseFragmentActivity {

    protected final SharedDataStore registry = SharedDataStore.getInstance();
    protected final SharedDataStore extras = registry;
    protected boolean ready;

    public final boolean isReady() {
        return ready;
    }
}
