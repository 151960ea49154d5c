package jp.quatenex.gallery.android.activity;

import android.os.Bundle;
import android.view.WindowManager;

import jp.quatenex.gallery.android.model.GalleryConfig;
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
    /** What the album gallery screens work on; screens that need it read it from the store. */
    public GalleryConfig galleryConfig;
    /** Whether the screen hides the status bar; subclasses set it before super.onCreate. */
    protected boolean fullScreen = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
    }

    public final boolean isReady() {
        return ready;
    }
}
