/*
 * Runnable that carries one download state and passes it to the detail activity's
 * updateDownloadState when run. This lets the update be handed to any code that runs Runnables,
 * such as a Handler.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import unnamed.StickerDownloadState;

final class StickerStateUpdater implements Runnable
{
    final ShopStickerDetailActivity activity;
    /**
     * Fixed at construction, so every run applies the same state.
     */
    final StickerDownloadState state;

    StickerStateUpdater(ShopStickerDetailActivity activity, StickerDownloadState state)
    {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void run()
    {
        activity.updateDownloadState(state);
    }
}
