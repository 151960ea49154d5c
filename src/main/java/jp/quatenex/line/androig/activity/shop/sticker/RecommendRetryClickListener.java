/*
 * Retry handler installed on the recommendation error view. A click repeats the controller's last
 * load with the sticker id and force-reload flag that load stored.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.view.View;

final class RecommendRetryClickListener
    implements android.view.View.OnClickListener
{

    final RecommendStickerListener listener;

    RecommendRetryClickListener(RecommendStickerListener recommendstickerlistener)
    {
        listener = recommendstickerlistener;
    }

    @Override
    public final void onClick(View view)
    {
        listener.controller.load(listener.controller.stickerId, listener.controller.forceReload);
    }
}
