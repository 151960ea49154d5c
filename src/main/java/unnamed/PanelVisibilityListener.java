package unnamed;

import android.view.View;

/**
 * Hears when an input panel (keyboard area, sticker panel) is shown or hidden.
 */
public interface PanelVisibilityListener {
    /** visibility is View.VISIBLE, INVISIBLE or GONE. */
    void onPanelVisibilityChanged(View panel, int visibility);
}
