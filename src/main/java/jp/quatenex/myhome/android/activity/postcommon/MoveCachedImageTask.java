/*
 * Runs on a pool thread after a comment's media upload finishes. It moves the locally cached
 * preview from keys built before the object id existed to keys built from the ObsMedia that now
 * holds it. The full-size photo file is copied to its new path and the old file deleted; the
 * list-size image is renamed in the memory cache and its disk file moved the same way.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import java.io.File;
import java.io.IOException;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.myhome.android.model.MediaRenderOption;
import jp.quatenex.myhome.android.model2.ObsMedia;

import unnamed.AbstractImageLoader;
import unnamed.FileUtils;
import unnamed.ImageLoaderHolder;

final class MoveCachedImageTask implements Runnable {
    final CommentPostManager manager;
    final String photoKey;
    final ObsMedia commentModel;
    final String listKey;
    
    MoveCachedImageTask(CommentPostManager manager, String photoKey, ObsMedia commentModel, String listKey) {
        this.manager = manager;
        this.photoKey = photoKey;
        this.commentModel = commentModel;
        this.listKey = listKey;
    }

    @Override
    public final void run() {
        if (manager.fileCache == null) {
            ApplicationHolder.getApplication();
            manager.fileCache = new ImageLoaderHolder();
        }
        File imageFile = manager.fileCache.getFile(photoKey);
        if (imageFile != null && imageFile.isFile()) {
            // Rebuilt now that objectId is set, so it differs from the field captured before the
            // upload.
            final String photoKey = commentModel.buildUrl(MediaRenderOption.COMMENT_PHOTO);
            String path = manager.fileCache.getFilePath(photoKey);
            try {
                // On an IOException the original file stays and the move is silently skipped.
                FileUtils.copy(imageFile, new File(path));
                imageFile.delete();
            } catch (IOException e) {
            }
        }
        
        if (manager.imageCache == null) {
            manager.imageCache = new AbstractImageLoader();
        }
        final String listKey = commentModel.buildUrl(MediaRenderOption.COMMENT_PHOTO_LIST);
        manager.imageCache.rename(this.listKey, listKey);
        File cacheFile = manager.imageCache.getDiskCache().getFile(this.listKey, null);
        if (cacheFile != null && cacheFile.isFile()) {
            String path = manager.imageCache.getDiskCache().getFilePath(listKey, null);
            try {
                FileUtils.copy(cacheFile, new File(path));
                cacheFile.delete();
            } catch (IOException e) {
            }
        }
    }
}
