/*
 * Posted to the sticker view's handler after a package fetch, it tells the holder's listener that
 * access changed for the fetched package id, passing false.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import unnamed.StickerResult;

final class StickerLoadedRunnable implements Runnable
{
    final StickerMessageViewHolder owner;
    private final StickerResult result;

    StickerLoadedRunnable(StickerMessageViewHolder owner, StickerResult result)
    {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run()
    {
        owner.listener.onAccessChanged( false, this.result.packageInfo.packageId );
    }
}
