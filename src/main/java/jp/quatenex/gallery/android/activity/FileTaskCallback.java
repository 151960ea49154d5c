package jp.quatenex.gallery.android.activity;

import java.io.File;

import jp.quatenex.line.androig.common.util.io.AppStorage;
import unnamed.ImageFileManager;
import unnamed.JobCallback;
import unnamed.StringIds;
import unnamed.ToastUtil;

/**
 * Copies the image shown into the device gallery (off the main thread). An original may carry its
 * orientation only in EXIF, so it is rotated while copied; the standard image already is upright.
 */
final class FileTaskCallback implements JobCallback {

    final ChatPhotoDetailActivity activity;
    final File file;
    final boolean original;

    FileTaskCallback(ChatPhotoDetailActivity activity, File file, boolean original) {
        this.activity = activity;
        this.file = file;
        this.original = original;
    }

    @Override
    public final boolean doInBackground() {
        if (file == null || !file.exists()) {
            return false;
        }
        try {
            return ImageFileManager.addImageToGalleryWithType(activity, file, null, "jpg", original) != null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onSuccess() {
        ToastUtil.show(StringIds.gallery_image_saved);
    }

    @Override
    public final void onCancel() {
        if (!activity.isFinishing()) {
            activity.showDialog(2);
        }
    }

    @Override
    public final void onError(Exception exception, String message) {
        if (activity.isFinishing()) {
            return;
        }
        activity.showDialog(AppStorage.isExternalStorageWritable() ? 2 : 1);
    }
}
