/*
 * Single-method callback that receives a FullscreenVideoItem through onFullscreenChanged.
 */
package unnamed;

import com.linecorp.multimedia.ui.fullscreen.FullscreenVideoItem;

public interface FullscreenListener
{

    public abstract void onFullscreenChanged(FullscreenVideoItem item);
}
