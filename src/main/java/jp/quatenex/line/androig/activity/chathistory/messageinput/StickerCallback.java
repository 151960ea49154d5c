/*
 * Single-method callback that receives the StickerInfo of a clicked sticker.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import jp.quatenex.line.androig.common.access.StickerInfo;

public abstract interface StickerCallback
{
  public abstract void onStickerClick(StickerInfo stickerInfo);
}
