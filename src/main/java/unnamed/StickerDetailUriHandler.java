/*
 * Opens sticker package detail for a path that is just a decimal package id, such as '123'; empty
 * or non-numeric paths such as '12a' are rejected with false.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerDetailActivity;

public final class StickerDetailUriHandler implements UriHandler
{

    @Override
    public final boolean handle(Context context, String path, boolean fromMHeader)
    {
        if (TextUtils.isEmpty(path))
        {
            return false;
        }
        long packageId;
        try
        {
            packageId = Long.parseLong(path);
        }
        catch (NumberFormatException e)
        {
            return false;
        }

        ShopStickerDetailActivity.start(context, packageId, true);

        return true;
    }
}
