/*
 * Background task that fetches sticker categories from StickerDownloader and delivers the list to
 * a StickerListCallback on the UI thread. Before fetching, it installs a
 * StickerCategoryLoadCallback on that callback, which reads lastError when the list is null. The
 * error is therefore recorded in doInBackground, before onPostExecute runs.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import unnamed.ListingType;
import unnamed.ProductCategory;
import unnamed.ServiceException;
import unnamed.StickerDownloader;
import unnamed.TException;

final class StickerCategoryLoadTask extends AsyncTask
{
    final StickerLoader loader;
    Exception lastError;
    private final Context context;
    private final StickerListCallback callback;

    @Override
    protected final Object doInBackground(Object aobj[])
    {
        return fetchCategories();
    }

    @Override
    protected final void onPostExecute(Object obj)
    {
        List list = (List)obj;
        super.onPostExecute(list);
        // A task cancelled through StickerLoader skips delivery, while a failed fetch still
        // delivers a null list.
        if(!isCancelled() && callback != null)
            callback.onResult(ListingType.CATEGORY, list);
    }

    public StickerCategoryLoadTask(StickerLoader loader, Context context, StickerListCallback callback)
    {
        this.loader = loader;
        lastError = null;
        this.context = context;
        this.callback = callback;
    }

    private List<ProductCategory> fetchCategories()
    {
        callback.setDelegate(new StickerCategoryLoadCallback(this));
        try
        {
            return StickerDownloader.getInstance().getCategories();
        }
        catch(ServiceException e)
        {
            lastError = e;
        }
        catch(TException e)
        {
            lastError = e;
        }
        return null;
    }
}
