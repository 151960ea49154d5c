package com.linecorp.linepay.activity.registration;

import jp.quatenex.toybox.drawablefactory.DrawableLoadListener;
import jp.quatenex.toybox.drawablefactory.DrawableRequest;
import jp.quatenex.toybox.drawablefactory.DrawableTarget;

/**
 * Drives one card row's widgets from image load events. The radio button is enabled only after the
 * image has loaded.
 */
final class LineCardImageListener implements DrawableLoadListener
{
    final SelectLineCardFragment.LineCardItemView itemView;

    LineCardImageListener(SelectLineCardFragment.LineCardItemView lineCardItemView)
    {
        itemView = lineCardItemView;
    }

    @Override
    public final void onLoadStarted(DrawableTarget target, DrawableRequest request)
    {
        // While loading, the item area is hidden (8 is GONE) and the progress wheel is shown (0 is
        // VISIBLE), starting from zero percent.
        itemView.radioButton.setEnabled(false);
        itemView.itemArea.setVisibility(8);
        itemView.progressWheel.setVisibility(0);
        itemView.progressWheel.setProgressByPercent(0);
    }

    @Override
    public final void onLoadFailed(DrawableTarget target, DrawableRequest request, Exception exception)
    {
        // On failure the item area is shown again, but the card still cannot be selected.
        itemView.radioButton.setEnabled(false);
        itemView.itemArea.setVisibility(0);
        itemView.progressWheel.setVisibility(8);
    }

    @Override
    public final void onLoadCompleted(DrawableTarget target, DrawableRequest request, boolean flag)
    {
        itemView.radioButton.setEnabled(true);
        itemView.itemArea.setVisibility(8);
        itemView.progressWheel.setVisibility(8);
    }

    /**
     * A cancelled load leaves the row as it is.
     */
    @Override
    public final void onLoadCancelled(DrawableTarget target, DrawableRequest request)
    {
    }
}
