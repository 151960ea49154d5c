package jp.quatenex.line.androig;

import android.graphics.Bitmap;

import java.io.File;

import jp.quatenex.line.androig.common.access.BitmapCallback;
import jp.quatenex.line.androig.obs.ObsFileLocator;

import unnamed.BitmapCache;
import unnamed.BitmapKey;
import unnamed.DefaultThumbnailFactory;
import unnamed.ImageCategory;
import unnamed.ImageUtils;

/**
 * Gives the profile picture of a user as a bitmap, on the calling thread: the one in the memory
 * cache, else the downloaded profile file (which is then cached), else the default picture.
 */
public final class ProfileBitmapLoader {

    /** Always answers callback exactly once, before returning. */
    public final void requestBitmap(String mid, BitmapCallback callback) {
        Bitmap bitmap = BitmapCache.getInstance().get(BitmapKey.forProfile(mid));
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = null;
            File local = ObsFileLocator.getProfileFile(mid);
            if (local != null && local.isFile() && local.length() > 0) {
                bitmap = ImageUtils.decodeFile(local);
                if (bitmap != null) {
                    BitmapCache.getInstance().put(BitmapKey.forProfile(mid), bitmap);
                }
            }
        }
        if (bitmap == null) {
            bitmap = DefaultThumbnailFactory.getDefaultBitmap(ImageCategory.PROFILE, mid);
        }
        callback.onBitmapLoaded(bitmap);
    }
}
