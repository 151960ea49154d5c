/*
 * Image-load listener for one horizontal menu row: only a failed load acts, swapping the row's
 * icon for a fixed drawable from the app resources. Start, completion and cancellation leave the
 * row untouched.
 */
package com.linecorp.linepay.activity.main.view;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

/**
 * A menu row whose icon cannot be loaded shows the fixed fallback icon instead.
 */
final class MenuImageLoadCallback implements ImageLoadListener
{
    final HorizontalMenuItemView itemView;

    MenuImageLoadCallback(HorizontalMenuItemView itemView)
    {
        this.itemView = itemView;
    }

    @Override
    public void onLoadStarted(ImageLoadRequest request, ImageLoadResult result)
    {
    }

    @Override
    public void onLoadCompleted(ImageLoadRequest request, ImageLoadResult result, boolean fromCache)
    {
    }

    @Override
    public void onLoadCancelled(ImageLoadRequest request, ImageLoadResult result)
    {
    }

    @Override
    public void onLoadFailed(ImageLoadRequest request, ImageLoadResult result, Exception e)
    {
        // Whatever the icon held is replaced by the bundled resource, so the row is not left empty
        // after a failed load.
        itemView.icon.setImageDrawable(itemView.getResources().getDrawable(2130839720));
    }
}
