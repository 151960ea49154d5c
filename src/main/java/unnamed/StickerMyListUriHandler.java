/*
 * Opens the sticker shop home or the user's sticker list from the first path segment, after
 * dropping one leading slash; path must be non-null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerMyListActivity;

final class StickerMyListUriHandler extends SchemeEntry
{
    StickerMyListUriHandler(String scheme)
    {
        super(scheme);
    }

    @Override
    final boolean handle(Context context, String path, boolean fromMHeader)
    {
        if (path.startsWith("/"))
        {
            path = path.substring(1);
        }

        int i = path.indexOf('/');
        if (i >= 0)
        {
            path = path.substring(0, i);
        }

        // Empty or 'transitionStyle...' segments open the shop through openPayUrl with a null URL.
        // They report success even when openPayUrl returned false.
        if (TextUtils.isEmpty(path) || path.startsWith("transitionStyle"))
        {
            ShopUriHandler.openPayUrl(context, null);
            return true;
        }
        else if ("mySticker".equals(path))
        {
            Intent intent = ShopStickerMyListActivity.createIntent(context, false, false, false);
            // A null intent falls through to false.
            if (intent != null)
            {
                context.startActivity(intent);
                return true;
            }
        }

        return false;
    }
}
