/*
 * Reports whether a name in the app's private files directory is a regular file holding at least
 * one byte.
 */
package unnamed;

import android.content.Context;

import java.io.File;

final class FileChecks
{
    protected static boolean isFileNonEmpty(final Context context, final String s) {
        final File fileStreamPath = context.getFileStreamPath(s);
        return fileStreamPath.isFile() && fileStreamPath.length() > 0L;
    }
}
