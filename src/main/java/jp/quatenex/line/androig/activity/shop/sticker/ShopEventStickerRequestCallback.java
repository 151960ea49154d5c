/*
 * Reports the shop notice outcome back to ShopEventSerialStickerTask: success sends the empty
 * message 1 to the task, and any error goes to its sendError.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import unnamed.Callback2;

final class ShopEventStickerRequestCallback
    implements Callback2
{

    final ShopEventSerialStickerTask owner;

    ShopEventStickerRequestCallback(ShopEventSerialStickerTask shopeventserialstickertask)
    {
        owner = shopeventserialstickertask;
    }

    @Override
    public final void onSuccess(Object obj)
    {
        owner.sendEmptyMessage(1);
    }

    @Override
    public final void onError(Throwable throwable)
    {
        owner.sendError(throwable);
    }
}
