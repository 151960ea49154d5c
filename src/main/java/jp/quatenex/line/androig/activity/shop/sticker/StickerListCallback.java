/*
 * Listens for list results and turns them into rows through a ResultDelegate set beforehand. On
 * success it calls showList with the delegate's items, hasMore flag and banner; otherwise it calls
 * showError with the delegate's exception. setDelegate must run before onResult, which reads the
 * delegate without a null check.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import java.util.List;

import unnamed.ListingType;
import unnamed.ResultListener;

public abstract class StickerListCallback implements ResultListener {

    private ResultDelegate delegate;

    public final void setDelegate(ResultDelegate d)
    {
        delegate = d;
    }

    @Override
    public final void onResult(ListingType type, Object result)
    {
        if ( delegate.handleResult(result) )
        {
            showList( type, delegate.items, delegate.hasMore, delegate.selected);
        }
        else
        {
            showError(type, delegate.exception);
        }
    }

    @Override
    public final void onError(ListingType type, Exception error)
    {
        // Errors reported directly bypass the delegate.
        showError(type, error);
    }

    public abstract void showList(ListingType type, List<ShopSticker> results, boolean hasMore, ShopSticker banner);
    public abstract void showError(ListingType type, Exception error);
}
