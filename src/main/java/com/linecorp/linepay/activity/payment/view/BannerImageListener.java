/*
 * Reacts to the image loader's callbacks for the banner image by changing only its visibility: the
 * image shows when a load completes, from cache or otherwise, and is hidden when a load fails.
 */
package com.linecorp.linepay.activity.payment.view;

import android.view.View;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

/**
 * A banner image that cannot be loaded is hidden, leaving the banner's text alone.
 */
final class BannerImageListener implements ImageLoadListener
{
    final PaymentBannerView view;

    BannerImageListener(PaymentBannerView view)
    {
        this.view = view;
    }

    /**
     * Start and cancel change nothing, so the image keeps the visibility it had.
     */
    @Override
    public void onLoadStarted(ImageLoadRequest request, ImageLoadResult result)
    {
    }

    @Override
    public void onLoadCompleted(ImageLoadRequest request, ImageLoadResult result, boolean fromCache)
    {
        // Also brings back an image that an earlier failed load hid.
        view.bannerImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadCancelled(ImageLoadRequest request, ImageLoadResult result)
    {
    }

    @Override
    public void onLoadFailed(ImageLoadRequest request, ImageLoadResult result, Exception e)
    {
        view.bannerImage.setVisibility(View.GONE);
    }
}
