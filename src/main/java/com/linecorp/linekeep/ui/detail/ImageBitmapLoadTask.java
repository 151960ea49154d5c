/*
 * Loads the thumbnail bitmap for one content id off the main thread and shows it in the image
 * fragment's zoom view. The background step finds the item through the content list manager and
 * decodes its thumbnail file. The main-thread step hands the bitmap to the fragment's info loader,
 * first giving the zoom view the image's original size. When nothing was decoded, it shows a
 * placeholder drawable instead.
 */
package com.linecorp.linekeep.ui.detail;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Pair;
import android.widget.ImageView;

import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.ui.ContentListManager;
import com.linecorp.linekeep.util.ContentFileUtil;
import com.linecorp.linekeep.util.ServiceLocator;

import java.io.File;

import jp.quatenex.line.androig.common.util.io.FileCopier;
import unnamed.BitmapDecoder;
import unnamed.KeepDrawable;

final class ImageBitmapLoadTask extends AsyncTask
{

    final KeepImageDetailFragment fragment;
    final String contentId;

    ImageBitmapLoadTask(KeepImageDetailFragment keepimagedetailfragment, String s)
    {
        fragment = keepimagedetailfragment;
        contentId = s;
    }

    private Bitmap loadBitmap()
    {
        // Uses the first item stored under this content id. A missing item yields null and so the
        // placeholder.
        KeepContentItemDTO dto = ServiceLocator.getInstance().get(ContentListManager.class).getFirstItem(contentId);
        if (dto != null)
        {
            File file = ContentFileUtil.toFile(dto.getThumbnailUri());
            // Only a file that FileCopier accepts is decoded. Any other file falls through to
            // null.
            if (FileCopier.isValidFile(file))
            {
                Bitmap bitmap = null;
                try
                {
                    return BitmapDecoder.decodeFile(file);
                }
                catch (OutOfMemoryError e)
                {
                    // Running out of memory while decoding returns null, so the placeholder is
                    // shown instead of the task failing.
                    return bitmap;
                }
            }
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Object[] params)
    {
        // Runs on the background thread. The result reaches onPostExecute on the main thread.
        return loadBitmap();
    }

    @Override
    protected final void onPostExecute(Object result)
    {
        Bitmap bitmap = (Bitmap)result;
        if (bitmap != null)
        {
            Pair pair = KeepImageDetailFragment.readImageSize(fragment, contentId);
            // The original size is set only when both dimensions are positive. Otherwise the zoom
            // view keeps whatever size it had.
            if (pair != null && ((Integer)pair.first).intValue() > 0 && ((Integer)pair.second).intValue() > 0)
            {
                fragment.zoomImageView.setOriginalWidth(((Integer)pair.first).intValue());
                fragment.zoomImageView.setOriginalHeight(((Integer)pair.second).intValue());
            }
            fragment.infoLoader.displayBitmap(fragment.zoomImageView, contentId, fragment, bitmap);
            return;
        } else
        {
            fragment.infoLoader.displayResource(fragment.zoomImageView, contentId, fragment, KeepDrawable.ke_end_img_none);
            // FIT_CENTER keeps the placeholder centred and whole, instead of using the matrix
            // scaling the zoom view may be in.
            fragment.zoomImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return;
        }
    }
}
