/*
 * Deletes a group's files and cached images as a background task. For both file variants the
 * locator gives (flag true, then false), it tries an immediate delete and falls back to
 * PermanentTaskManager's delete queue. It then drops the group's bitmap and ImageManager caches
 * and returns the id.
 */
package unnamed;

import java.io.File;

import jp.quatenex.line.androig.obs.ObsFileLocator;
import jp.quatenex.line.androig.util.ParamBackgroundTask;

final class FileCleanupTask2 extends ParamBackgroundTask {

    protected static String deleteGroupFiles(String groupId)  {
        try {
            File targetFile = ObsFileLocator.getFile(groupId, true);
            try {
                (new DeleteFileTask(targetFile)).execute();
            } catch (Exception ignored) {
                // If the immediate delete throws, the file is queued for a later delete instead.
                PermanentTaskManager.getInstance().enqueueFileDelete(targetFile);
            }
        } catch (MovieException movieException) {
        }
        // A MovieException from the locator skips only the true variant; the false variant and the
        // cache clearing still run.
        try {
            File targetFile = ObsFileLocator.getFile(groupId, false);
            try {
                (new DeleteFileTask(targetFile)).execute();
            } catch (Exception ignored) {
                PermanentTaskManager.getInstance().enqueueFileDelete(targetFile);
            }
        } catch (MovieException movieException) {
        }
        BitmapCache.getInstance().remove(BitmapKey.fromId(groupId));
        ImageManager.clearCache(groupId);
        return groupId;
    }

    @Override
    protected final Object doInBackground(Object arg) {
        // The task argument must be a String group id; anything else throws ClassCastException.
        return FileCleanupTask2.deleteGroupFiles((String) arg);
    }
}
