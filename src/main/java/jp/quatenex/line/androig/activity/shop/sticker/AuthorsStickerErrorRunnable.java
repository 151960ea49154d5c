/*
 * Carries a failed author sticker load to the UI thread. AuthorsStickerLoadCallback posts it with
 * the error, and run hands the callback's activity and that error to
 * ShopAuthorsStickerListActivity.onLoadFailed.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

final class AuthorsStickerErrorRunnable
    implements Runnable
{

    final AuthorsStickerLoadCallback parent;
    final Throwable error;

    AuthorsStickerErrorRunnable(AuthorsStickerLoadCallback authorsstickerloadcallback, Throwable throwable)
    {
        parent = authorsstickerloadcallback;
        error = throwable;
    }

    @Override
    public final void run()
    {
        ShopAuthorsStickerListActivity.onLoadFailed(parent.activity, error);
    }
}
