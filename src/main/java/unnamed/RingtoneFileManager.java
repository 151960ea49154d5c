package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.List;

import jp.quatenex.line.androig.common.util.io.DownloadException;
import jp.quatenex.line.androig.common.util.io.FileException;

/**
 * Where downloaded ringtones are stored: the "ringtone" directory in the app's private files.
 */
public final class RingtoneFileManager
{
    private static final String DIRECTORY_NAME = "ringtone";

    private RingtoneFileManager()
    {
    }

    /** The absolute path of the ringtone directory, created if needed; null when it cannot be. */
    public static String getDirectory()
    {
        Context context = ContextHolder.getContext();
        if (context == null)
        {
            return null;
        }
        File dir = new File(context.getFilesDir(), DIRECTORY_NAME);
        if (!dir.isDirectory() && !dir.mkdirs())
        {
            return null;
        }
        return dir.getAbsolutePath();
    }

    /**
     * Checks that a download can start: a network must be connected (DownloadException) and the
     * ringtone directory must exist or be creatable (FileException).
     */
    static void prepare() throws DownloadException, FileException
    {
        Context context = ContextHolder.getContext();
        if (context != null && !NetworkUtil.isNetworkConnected(context))
        {
            throw new DownloadException("network is not connected");
        }
        if (getDirectory() == null)
        {
            throw new FileException("cannot create ringtone directory");
        }
    }

    /** Deletes the file a stored path or file Uri names; a missing file is not an error. */
    static void deleteFile(String fileName) throws FileException
    {
        if (fileName == null || fileName.length() == 0)
        {
            return;
        }
        File file = StoragePaths.resolve(fileName);
        if (file.exists() && !file.delete())
        {
            throw new FileException("cannot delete " + file.getPath());
        }
    }

    /** Deletes the file if it exists, ignoring failure. */
    static boolean delete(File file)
    {
        return file != null && file.exists() && file.delete();
    }

    /** Deletes every file in the ringtone directory whose name is not in keep. */
    static void removeUnused(List<String> keep)
    {
        String dirPath = getDirectory();
        if (dirPath == null)
        {
            return;
        }
        File[] files = new File(dirPath).listFiles();
        if (files == null)
        {
            return;
        }
        for (File file : files)
        {
            if (file.isFile() && (keep == null || !keep.contains(file.getName())))
            {
                delete(file);
            }
        }
    }

    public static void log(String message)
    {
        if (message != null)
        {
            Log.d("Ringtone", message);
        }
    }
}
