package jp.quatenex.gallery.android.activity;

import java.io.File;

/**
 * On the main thread after the original image was fetched: saves it, or shows the temporary-error
 * dialog when it could not be fetched.
 */
final class FileResultRunnable implements Runnable {

    final ChatPhotoDetailActivity activity;
    final File file;

    FileResultRunnable(ChatPhotoDetailActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void run() {
        if (activity.isFinishing()) {
            return;
        }
        activity.hideProgress();
        if (file != null && file.exists()) {
            activity.executeFileTask(file, true);
        } else {
            activity.showDialog(2);
        }
    }
}
