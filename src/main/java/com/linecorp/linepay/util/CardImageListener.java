package com.linecorp.linepay.util;

import android.view.View;

import jp.quatenex.toybox.drawablefactory.DImageView;
import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

import unnamed.CardImageSet;

/**
 * Hides a card brand image that could not be loaded, as if the card had no image, and shows it
 * again once a load succeeds.
 */
final class CardImageListener implements ImageLoadListener
{
    final CardImageSet imageSet;
    final String cardType;
    final DImageView view;

    CardImageListener(CardImageSet imageSet, String cardType, DImageView view)
    {
        this.imageSet = imageSet;
        this.cardType = cardType;
        this.view = view;
    }

    @Override
    public void onLoadStarted(ImageLoadRequest request, ImageLoadResult result)
    {
    }

    @Override
    public void onLoadCompleted(ImageLoadRequest request, ImageLoadResult result, boolean fromCache)
    {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadCancelled(ImageLoadRequest request, ImageLoadResult result)
    {
    }

    @Override
    public void onLoadFailed(ImageLoadRequest request, ImageLoadResult result, Exception e)
    {
        view.setVisibility(View.GONE);
    }
}
