/*
 * Loads one page of a shop list off the main thread and picks the downloader call from the
 * StickerListType given at construction. Before downloading it installs a ShopListCallback on the
 * listener, using the first parameter both as the request value and as the base row sequence. The
 * callback is also passed to the downloader. ServiceException and TException are caught and kept
 * in exception, and the result is then null.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.os.AsyncTask;

import unnamed.ProductInfo2;
import unnamed.ServiceException;
import unnamed.StickerDownloader;
import unnamed.TException;

final class StickerListLoadTask extends AsyncTask<Long, Void, ProductInfo2>
{
    final StickerLoader parent;
    private final StickerListCallback callback;
    private final StickerListType type;
    private boolean notifyEnabled = false;
    Exception exception = null;
    private long stickerId;

    public StickerListLoadTask(StickerLoader owner, StickerListCallback c, StickerListType type)
    {
        super();
        this.parent = owner;
        this.callback = c;
        this.type = type;
        // notifyEnabled is set true here and not changed later, so each downloader call below
        // receives the callback, and onPostExecute delivers only when the flag is false.
        notifyEnabled = true;
    }

    @Override
    final protected ProductInfo2 doInBackground(Long... params) {
        return loadItems(params);
    }

    @Override
    final protected void onPostExecute(ProductInfo2 result) {
        super.onPostExecute(result);
        if (isCancelled() )
        {
            return;
        }
        if (callback != null && (!notifyEnabled))
        {
            // This delivery passes a null listing type.
            callback.onResult(null, result);
        }
    }

    private ProductInfo2 loadItems(Long...values)
    {
        ProductInfo2 result = null;
        // values[0] is required; it is the value sent to the downloader and the sequence of the
        // first row.
        stickerId = values[0];

        if ( null != callback )
        {
            callback.setDelegate(new ShopListCallback(stickerId, type));
        }

        try
        {
            switch (type)
            {
                case SHOP_POPULAR:
                    result = StickerDownloader.getInstance().getPopular( stickerId, notifyEnabled ? callback : null);
                    break;
                case SHOP_NEW:
                    result = StickerDownloader.getInstance().getNew( stickerId, notifyEnabled ? callback : null);
                    break;
                case SHOP_EVENT:
                    result = StickerDownloader.getInstance().getEvent( stickerId, notifyEnabled ? callback : null);
                    break;
                case CATEGORY_LIST:
                    // CATEGORY_LIST needs a second parameter, the category id.
                    long catId = values[1];
                    result = StickerDownloader.getInstance().getCategory( stickerId, catId , notifyEnabled ? callback : null);
                    break;
                case PURCHASE_HISTORY:
                    result = StickerDownloader.getInstance().getPurchaseHistory( stickerId , notifyEnabled ? callback : null);
                    break;
                case PRESENT_RECEIVE:
                	result = StickerDownloader.getInstance().getPresentReceived( stickerId, notifyEnabled ? callback : null);
                	break;
                case PRESENT_SEND:
                	result = StickerDownloader.getInstance().getPresentSent( stickerId, notifyEnabled ? callback : null);
                	break;
                case RECOMMENDATION: 
                	// RECOMMENDATION needs values[1] and sends only that value, while values[0]
                	// still sets the base sequence. It then falls into default, which only breaks.
                	long originalId = values[1];
                	result = StickerDownloader.getInstance().getRecommendation(originalId, notifyEnabled?callback:null);
                // Types with no case here, such as MY_STICKER and SHOP_CATEGORY, return null
                // without setting an exception.
                default:
                    break;
            }
        } catch (ServiceException e)
        {
            // The exception stays on this task; the callback is not told about it here.
            this.exception = e;
            e.printStackTrace();
        } catch (TException e) {
            this.exception = e;
            e.printStackTrace();
        }
        return result;
    }
}
