/*
 * Immutable record of a bound sticker message's ids and access option, read by the click handlers
 * and by openSticker.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import jp.quatenex.line.androig.common.access.StickerType;

final class StickerInfo2
{
    final StickerType chatAccess;
    final long messageId;
    final long stickerId;

    StickerInfo2(long messageId, long stickerId, StickerType chatAccess)
    {
        this.messageId = messageId;
        this.stickerId = stickerId;
        this.chatAccess = chatAccess;
    }
}
