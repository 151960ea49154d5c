/*
 * FullscreenVideoItem tied to an AdVideoScrollController. One constructor builds it from an
 * AdVideoInfo and its toPlayerState(), and the other copies an existing item.
 * AdVideoListener.isVideoAd uses the first.
 */
package unnamed;

import com.linecorp.multimedia.ui.fullscreen.FullscreenVideoItem;

final class FullscreenVideoState extends FullscreenVideoItem {
    final /*synthetic*/ AdVideoScrollController owner;

    public FullscreenVideoState(final AdVideoScrollController controller, final AdVideoInfo info) {
        super(info, info.toPlayerState());
        owner = controller;
    }

    public FullscreenVideoState(final AdVideoScrollController controller, final FullscreenVideoItem state) {
        super(state);
        owner = controller;
    }
}
