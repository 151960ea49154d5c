/*
 * Handles a thumbnail download by decoding the file at the returned path and putting the bitmap
 * into the detail activity's icon view.
 */
package com.linecorp.linepay.activity.transfer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import unnamed.ThumbnailCallback;

/**
 * Puts the downloaded thumbnail of mid into the detail icon; on failure the placeholder stays.
 */
final class TaskCallback implements ThumbnailCallback
{
    final TransferDetailActivity activity;
    final String mid;

    TaskCallback(TransferDetailActivity activity, String mid)
    {
        this.activity = activity;
        this.mid = mid;
    }

    @Override
    public final void onResult(boolean success, String path)
    {
        // A failed download, a missing path, a finishing screen or a missing icon view leaves the
        // placeholder in place.
        if (!success || path == null || activity.isFinishing() || activity.iconView == null)
        {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // decodeFile returns null for a file it cannot decode, and then the icon is left
        // unchanged.
        if (bitmap != null)
        {
            activity.iconView.setImageBitmap(bitmap);
        }
    }
}
