/*
 * Listens for image loads and, when one fails, puts a drawable resource into the view the failed
 * drawable was set on. Start, completion and cancel events are ignored. The fallback resource and
 * the context that resolves it are fixed at construction.
 */
package com.linecorp.linepay.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

/**
 * Shows a fallback picture (a drawable resource) in the image view whose load failed.
 */
final class DefaultImageListener implements ImageLoadListener
{
    private final int fallbackResId;
    private final Context context;

    DefaultImageListener(int fallbackResId, Context context)
    {
        this.fallbackResId = fallbackResId;
        this.context = context;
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
        // the result drawable's callback is the view it was set on
        Drawable.Callback view = result != null ? result.getCallback() : null;
        // A fallback id of 0 means there is no fallback, so the view keeps what it showed. A null
        // result, or a callback that is not an ImageView, is also left alone.
        if (view instanceof ImageView && fallbackResId != 0) {
            ((ImageView) view).setImageDrawable(context.getResources().getDrawable(fallbackResId));
        }
    }
}
