/*
 * Checks the product found for a serial number. A missing product goes through onError, one on
 * sale moves on to the shop notice request, and any other is reported as NOT_AVAILABLE with an
 * empty detail map. Every failure ends in the task's sendError.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import java.util.HashMap;

import unnamed.ShopApiException;
import unnamed.ShopErrorCode;

final class ShopEventStickerCallback extends ProductCallback
{

    final ShopEventSerialStickerTask owner;

    ShopEventStickerCallback(ShopEventSerialStickerTask shopeventserialstickertask)
    {
        owner = shopeventserialstickertask;
    }

    @Override
    public final void onProduct(ShopSticker shopsticker)
    {
        if(shopsticker == null)
        {
            onError(null);
            return;
        }
        if(shopsticker.isOnSale())
        {
            ShopEventSerialStickerTask.requestSerialNumber(owner, shopsticker);
            return;
        } else
        {
            owner.sendError(new ShopApiException(ShopErrorCode.NOT_AVAILABLE, new HashMap()));
            return;
        }
    }

    @Override
    public final void onError(Exception exception)
    {
        owner.sendError(exception);
    }
}
