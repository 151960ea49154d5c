/*
 * Listens for image loads and reacts only to failures, writing a warning with the result's key and
 * the exception to the log under a fixed tag. The other events do nothing.
 */
package com.linecorp.linepay.util;

import android.util.Log;

import jp.quatenex.toybox.drawablefactory.ImageLoadListener;
import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;
import jp.quatenex.toybox.drawablefactory.ImageLoadResult;

/**
 * Logs the images the pay image factory could not load.
 */
final class DrawableFactoryErrorListener implements ImageLoadListener
{
    private static final String TAG = "PayImage";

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
        // A null result logs the key as "null" instead of throwing inside the listener.
        Log.w(TAG, "image load failed: " + (result != null ? result.getKey() : null), e);
    }
}
