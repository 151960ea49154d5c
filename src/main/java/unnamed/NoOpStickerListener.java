/*
 * Sticker callback that ignores every click, for use when no real sticker listener is wanted.
 */
package unnamed;

import jp.quatenex.line.androig.activity.chathistory.messageinput.StickerCallback;
import jp.quatenex.line.androig.common.access.StickerInfo;

final class NoOpStickerListener implements StickerCallback
{
    @Override
    public final void onStickerClick(final StickerInfo stickerInfo) {
    }
}
