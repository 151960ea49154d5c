/*
 * Redeems an event serial number for a sticker in two steps. submitSerialNumber saves the keyword
 * and looks up the product whose id is the serial number; ShopEventStickerCallback then calls
 * requestSerialNumber if that product is on sale. That call sends a shop notice with the user's
 * mid, product id, current time, serial number and keyword, answered through
 * ShopEventStickerRequestCallback.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import jp.quatenex.line.androig.activity.shop.ShopEventSerialNumberActivity;
import jp.quatenex.line.androig.activity.shop.ShopSerialNumberHandler;
import jp.quatenex.line.androig.util.DateUtil;

import unnamed.AccountSession;
import unnamed.ServiceLocator;

public final class ShopEventSerialStickerTask extends ShopSerialNumberHandler
{

    String keyword;
    private final ProductCallback listener = new ShopEventStickerCallback(this);

    static void requestSerialNumber(ShopEventSerialStickerTask task, ShopSticker shopsticker)
    {
        ServiceLocator.getShop().sendShopNotice(AccountSession.getMyProfile().getMid(), shopsticker.getProductId(), DateUtil.now(), Long.parseLong(task.serialNumber), task.keyword, new ShopEventStickerRequestCallback(task));
    }

    public ShopEventSerialStickerTask(ShopEventSerialNumberActivity shopeventserialnumberactivity, String s)
    {
        super(shopeventserialnumberactivity, s);
    }

    @Override
    public final void submitSerialNumber(String s)
    {
        // Must be set before the product request, since requestSerialNumber reads it later.
        keyword = s;
        StickerDataCache.getInstance().requestProduct(Long.valueOf(serialNumber).longValue(), listener);
    }
}
