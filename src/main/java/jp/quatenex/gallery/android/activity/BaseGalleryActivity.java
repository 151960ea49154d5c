package jp.quatenex.gallery.android.activity;

import jp.quatenex.line.androig.activity.BaseActivity;
import unnamed.SharedDataStore;

/**
 * Base of the gallery screens without fragments; see BaseGalleryFragmentActivity.
 */
public abstract class BaseGalleryActivity extends BaseActivity {

    /**
     * Both fields refer to the same store instance. ready is only read here, through isReady.
     */
    protected final SharedDataStore registry = SharedDataStore.getInstance();
    protected final SharedDataStore extras = registry;
    protected boolean ready;

    public final boolean isReady() {
        return ready;
    }
}
