package unnamed;

import android.net.Uri;

import java.io.File;

/**
 * Deletes the cached copy of a downloaded url: the file named by the url's last path segment in
 * the bridge's cache directory.
 */
final class FileDeleteTask implements Runnable {

    final AppAccessBridge bridge;
    final String url;

    FileDeleteTask(AppAccessBridge bridge, String url) {
        this.bridge = bridge;
        this.url = url;
    }

    @Override
    public final void run() {
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || name.length() == 0) {
            return;
        }
        File file = bridge.getCacheFile(name);
        if (file != null && file.isFile()) {
            file.delete();
        }
    }
}
