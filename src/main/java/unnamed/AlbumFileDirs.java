package unnamed;

import android.content.Context;

import java.io.File;

import jp.quatenex.line.androig.ApplicationHolder;

/**
 * Where the album screens keep their files: directories under the app's external files directory
 * (internal storage when there is none), temporary ones under its cache directory.
 */
public final class AlbumFileDirs {
    private static final String ROOT = "album";

    private AlbumFileDirs() {
    }

    private static File base(boolean cache) {
        Context context = ApplicationHolder.getApplication();
        File dir = cache ? context.getExternalCacheDir() : context.getExternalFilesDir(null);
        if (dir == null) {
            dir = cache ? context.getCacheDir() : context.getFilesDir();
        }
        return new File(dir, ROOT);
    }

    private static File ensure(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The directory at the relative path, created when missing. */
    public static File getDirectory(String relativePath) {
        return ensure(new File(base(false), relativePath));
    }

    public static File getDir(String relativePath) {
        return getDirectory(relativePath);
    }

    /** A directory for temporary files at the relative path under the cache, created when missing. */
    public static File getTempDir(String relativePath) {
        return ensure(new File(base(true), relativePath));
    }

    /** The file with the saved list of chat images picked for a group's album. */
    public static File getChatDir(String groupId) {
        return new File(ensure(new File(base(false), "chat")), groupId);
    }

    /** The file with the saved image list of a chat. */
    public static File getImageListFile(String chatId) {
        return new File(ensure(new File(base(false), "imagelist")), chatId);
    }
}
