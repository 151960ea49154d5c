/*
 * Loads a video's thumbnail on a background thread and shows it in the video fragment's image view
 * through the fragment's info loader. It uses a placeholder drawable when no bitmap is available.
 */
package com.linecorp.linekeep.ui.detail;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;

import com.linecorp.linekeep.model.KeepContent;
import com.linecorp.linekeep.ui.ContentListManager;
import com.linecorp.linekeep.util.ContentFileUtil;
import com.linecorp.linekeep.util.ServiceLocator;
import jp.quatenex.line.androig.common.util.io.FileCopier;
import unnamed.BitmapDecoder;
import unnamed.KeepDrawable;

final class VideoThumbnailTask extends AsyncTask
{

    final KeepVideoDetailFragment fragment;
    final KeepContent content;

    VideoThumbnailTask(KeepVideoDetailFragment keepvideodetailfragment, KeepContent keepcontent)
    {
        fragment = keepvideodetailfragment;
        content = keepcontent;
    }

    @Override
    protected final Object doInBackground(Object[] params)
    {
        return loadThumbnail();
    }

    @Override
    protected final void onPostExecute(Object result)
    {
        Bitmap bitmap = (Bitmap)result;
        if (bitmap != null)
        {
            // Both branches key the display on the content id, so the loader ties the image to
            // this content.
            fragment.infoLoader.displayBitmap(fragment.videoImageView, content.getContentId(), fragment, bitmap);
            return;
        } else
        {
            fragment.infoLoader.displayResource(fragment.videoImageView, content.getContentId(), fragment, KeepDrawable.ke_end_img_none02);
            return;
        }
    }

    private Bitmap loadThumbnail()
    {
        // Looks up the first stored item for the content id and turns its thumbnail uri into a
        // file.
        File file = ContentFileUtil.toFile(ServiceLocator.getInstance().get(ContentListManager.class)
                .getFirstItem(content.getContentId()).getThumbnailUri());
        // A file that FileCopier rejects gives null, and onPostExecute then shows
        // ke_end_img_none02.
        return FileCopier.isValidFile(file) ? BitmapDecoder.decodeFile(file) : null;
    }
}
