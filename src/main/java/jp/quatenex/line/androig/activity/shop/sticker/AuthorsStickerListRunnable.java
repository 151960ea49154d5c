/*
 * Carries one loaded page of author stickers to the UI thread. The callback builds it from a
 * response, and run passes the items, title and more-pages flag to
 * ShopAuthorsStickerListActivity.onLoaded.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import java.util.List;

final class AuthorsStickerListRunnable
    implements Runnable
{

    final AuthorsStickerLoadCallback parent;
    final List items;
    final String title;
    /**
     * True while the server reports items past this page, as computed in
     * AuthorsStickerLoadCallback.
     */
    final boolean hasMore;

    AuthorsStickerListRunnable(AuthorsStickerLoadCallback authorsstickerloadcallback, List list, String s, boolean flag)
    {
        parent = authorsstickerloadcallback;
        items = list;
        title = s;
        hasMore = flag;
    }

    @Override
    public final void run()
    {
        ShopAuthorsStickerListActivity.onLoaded(parent.activity, items, title, hasMore);
    }
}
