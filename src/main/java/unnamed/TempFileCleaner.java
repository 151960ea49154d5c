package unnamed;

import android.content.Context;
import android.util.Pair;

import java.io.File;

import jp.quatenex.line.androig.common.AppHolder;

/**
 * Files of decoded music ringtones. Two slots alternate, so a new ringtone can be written while
 * the current one still plays; RingtoneSettings keeps which slot is current.
 */
public final class TempFileCleaner {

    private TempFileCleaner() {
    }

    /**
     * The current slot's path first and the other (the next write target) second, for the given
     * slot flag; null when no storage directory is available.
     */
    public static Pair<String, String> resolveFiles(boolean flag) {
        File dir = ringtoneDir();
        if (dir == null) {
            return null;
        }
        String slot0 = new File(dir, "ringtone_0").getAbsolutePath();
        String slot1 = new File(dir, "ringtone_1").getAbsolutePath();
        return flag ? new Pair<String, String>(slot1, slot0) : new Pair<String, String>(slot0, slot1);
    }

    /** Deletes the file if it exists; returns whether it is gone. */
    public static boolean deleteFile(File file) {
        return file == null || !file.exists() || file.delete();
    }

    public static boolean deleteFile(String path) {
        return path == null || deleteFile(new File(path));
    }

    private static File ringtoneDir() {
        Context context = AppHolder.getApplication();
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, "ringtone");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }
}
