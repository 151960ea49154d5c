/*
 * Drives a card item's loading UI from image load events: a progress wheel while loading, the item
 * area again on failure, and neither once loaded, with the radio button enabled on a completed
 * load.
 */
package com.linecorp.linepay.activity.registration;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

final class LineCardImageListener implements ImageLoadListener
{
    final LineCardItemView itemView;

    LineCardImageListener(LineCardItemView lineCardItemView)
    {
        itemView = lineCardItemView;
    }

    @Override
    public final void onLoadStarted(ImageLoadRequest target, ImageLoadResult request)
    {
        // Selection is blocked while the image is pending; 8 is View.GONE and 0 is View.VISIBLE,
        // so the item area hides and the wheel appears, reset to 0 percent.
        itemView.radioButton.setEnabled(false);
        itemView.itemArea.setVisibility(8);
        itemView.progressWheel.setVisibility(0);
        itemView.progressWheel.setProgressByPercent(0);
    }

    @Override
    public final void onLoadFailed(ImageLoadRequest target, ImageLoadResult request, Exception exception)
    {
        // The radio button stays disabled after a failure, so the card remains unselectable
        // through it, and the item area replaces the wheel.
        itemView.radioButton.setEnabled(false);
        itemView.itemArea.setVisibility(0);
        itemView.progressWheel.setVisibility(8);
    }

    @Override
    public final void onLoadCompleted(ImageLoadRequest target, ImageLoadResult request, boolean flag)
    {
        itemView.radioButton.setEnabled(true);
        itemView.itemArea.setVisibility(8);
        itemView.progressWheel.setVisibility(8);
    }

    /**
     * A cancelled load leaves the view as onLoadStarted set it.
     */
    @Override
    public final void onLoadCancelled(ImageLoadRequest target, ImageLoadResult request)
    {
    }
}
