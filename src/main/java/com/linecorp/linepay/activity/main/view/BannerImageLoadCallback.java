/*
 * Ties the bottom banner's visibility to its image load: a finished load shows the banner and a
 * failed one hides it. Start and cancel leave the visibility as it is.
 */
package com.linecorp.linepay.activity.main.view;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

/**
 * Shows the bottom banner once its image has loaded; a banner whose image fails stays hidden.
 */
final class BannerImageLoadCallback implements ImageLoadListener
{
    final PayMainBottomBannerView bannerView;

    BannerImageLoadCallback(PayMainBottomBannerView bannerView)
    {
        this.bannerView = bannerView;
    }

    @Override
    public void onLoadStarted(ImageLoadRequest request, ImageLoadResult result)
    {
    }

    @Override
    public void onLoadCompleted(ImageLoadRequest request, ImageLoadResult result, boolean fromCache)
    {
        // 0 is View.VISIBLE.
        bannerView.setVisibility(0);
    }

    @Override
    public void onLoadCancelled(ImageLoadRequest request, ImageLoadResult result)
    {
    }

    @Override
    public void onLoadFailed(ImageLoadRequest request, ImageLoadResult result, Exception e)
    {
        // 8 is View.GONE, so a failed banner takes no space.
        bannerView.setVisibility(8);
    }
}
