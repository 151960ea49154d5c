package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Where downloaded ringtones are stored: the "ringtone" directory in the app's private files.
 */
final class RingtoneFileManager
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
}
