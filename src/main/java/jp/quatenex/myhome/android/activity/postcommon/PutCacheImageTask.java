/*
 * Writes a comment's picked bitmap to local caches on a pool thread before its upload finishes. It
 * saves the full image with quality 90 at the file path for the COMMENT_PHOTO key. It then puts a
 * copy scaled by getScaledRect into the list image cache, in memory and on disk, under cacheKey;
 * MoveCachedImageTask later moves both once the object id is known.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;

import java.io.File;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.myhome.android.model.MediaRenderOption;
import jp.quatenex.myhome.android.model2.ObsMedia;

import unnamed.BitmapDecoder;
import unnamed.BitmapRotator;
import unnamed.CommentFactory;
import unnamed.ImageLoaderHolder;

final class PutCacheImageTask implements Runnable {
    final CommentPostManager manager;
    final ObsMedia commentModel;
    final Bitmap bitmap;
    final String cacheKey;

    PutCacheImageTask(CommentPostManager manager, ObsMedia commentModel, Bitmap bitmap, String cacheKey) {
        this.manager = manager;
        this.commentModel = commentModel;
        this.bitmap = bitmap;
        this.cacheKey = cacheKey;
    }
    
    @Override
    public final void run() {
        if (manager.fileCache == null) {
            ApplicationHolder.getApplication();
            manager.fileCache = new ImageLoaderHolder();
        }
        try {
            // 원본 파일 저장
            final String key = commentModel.buildUrl(MediaRenderOption.COMMENT_PHOTO);
            String path = manager.fileCache.getFilePath(key);
            BitmapDecoder.save(new File(path), bitmap, 90);
            
            // 목록용 축소 이미지 저장
            Rect rect = CommentFactory.getScaledRect(bitmap.getWidth(), bitmap.getHeight(), false);
            Bitmap scaledBitmap = BitmapRotator.scale(bitmap, rect.width(), rect.height());
            if (scaledBitmap != null && !scaledBitmap.isRecycled()) {
                // imageCache is not created here; submitComment creates it before queuing this
                // task.
                manager.imageCache.put(cacheKey, scaledBitmap);
                String localPath = manager.imageCache.getDiskCache().getFilePath(cacheKey, null);
                BitmapDecoder.save(new File(localPath), scaledBitmap, 90);
            }
        } catch (Exception | OutOfMemoryError ex) {
            // Any exception or OutOfMemoryError is only logged; the comment's upload and post go
            // on regardless.
            Log.w("WriteCommentManager", "putCacheImageToDrawableFactory.ex=" + ex);
        }
    }
}
