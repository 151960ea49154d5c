/*
 * Runs one sticker package acquisition in the background through StickerDownloader and returns any
 * ServiceException or TException as the task result. Free packages go through getFreePackage or
 * getFreePackageWithExtra, paid ones through purchasePackage, which also takes the extra text and
 * index. The callback gets the sticker key before the call; it is handed to the downloader when
 * notifyCallback is true, and otherwise onPostExecute reports success or the error to it.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.os.AsyncTask;

import unnamed.ListingType;
import unnamed.ServiceException;
import unnamed.StickerDownloader;
import unnamed.TException;

final class PurchaseTask extends AsyncTask {
    final StickerPurchaser owner;
    private final long packageId;
    private final String stickerKey;
    private final String productUrl;
    private final String productCode;
    private final String extraText;
    private final int extraIndex;
    private final boolean isLocal;
    private final boolean hasExtra;
    private final StickerPurchaseCallback callback;
    private final boolean notifyCallback;

    @Override
    protected final Object doInBackground(Object aobj[]) {
        return runPurchase();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        Exception exception = (Exception)obj;
        super.onPostExecute(exception);
        // When notifyCallback is true the downloader holds the callback, so the result is not
        // reported again here.
        if (callback != null && !notifyCallback) {
            if (exception == null) {
                callback.onComplete(stickerKey);
            } else {
                callback.onError(ListingType.PURCHASE, exception);
            }
        }
    }

    public PurchaseTask(StickerPurchaser stickerpurchaser, ShopSticker shopsticker, StickerPurchaseCallback stickerpurchasecallback) {
        super();
        owner = stickerpurchaser;
        hasExtra = false;
        // A free sticker takes the free download path in runPurchase rather than purchasePackage.
        isLocal = shopsticker.isFree();
        packageId = shopsticker.getId();
        stickerKey = shopsticker.getProductId();
        productUrl = shopsticker.getBadgeType();
        productCode = shopsticker.getPrice();
        extraText = null;
        // A null extraText with index -1 is what the paid path receives when no extra is given.
        extraIndex = -1;
        callback = stickerpurchasecallback;
        notifyCallback = true;
    }

    public PurchaseTask(StickerPurchaser stickerpurchaser, ShopSticker shopsticker, String s, int i, StickerPurchaseCallback stickerpurchasecallback) {
        super();
        owner = stickerpurchaser;
        hasExtra = true;
        isLocal = shopsticker.isFree();
        packageId = shopsticker.getId();
        stickerKey = shopsticker.getProductId();
        productUrl = shopsticker.getBadgeType();
        productCode = shopsticker.getPrice();
        extraText = s;
        extraIndex = i;
        callback = stickerpurchasecallback;
        notifyCallback = true;
    }

    /**
     * Returns null on success; exception types other than the two caught below are not handled
     * here.
     */
    private Exception runPurchase() {
        Exception exception = null;
        // Stored first so that StickerPurchaseCallback.onResult can pass this key to onComplete.
        callback.setStickerId(stickerKey);
        try {
            if (isLocal) {
                if (hasExtra) {
                    StickerDownloader.getInstance().getFreePackageWithExtra(packageId, stickerKey, extraText, extraIndex, notifyCallback ? callback : null);
                } else {
                    StickerDownloader.getInstance().getFreePackage(packageId, stickerKey, notifyCallback ? callback : null);
                }
            } else {
                StickerDownloader.getInstance().purchasePackage(packageId, stickerKey, productUrl, productCode, extraText, extraIndex, notifyCallback ? callback : null);
            }
        } catch (ServiceException serviceexception) {
            exception = serviceexception;
            serviceexception.printStackTrace();
        } catch (TException texception) {
            texception.printStackTrace();
            exception = texception;
        }
        return exception;
    }
}
