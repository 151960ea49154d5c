/*
 * Moves a file: copies the file at path name to the location StoragePaths resolves from src, then
 * deletes the source whatever the outcome; returns 0 on success and 2 on any exception.
 */
package unnamed;

import java.io.File;

public final class FileCopier
{
    static int copyFile(String name, String src)
    {
        File srcFile = null;
        try
        {
            String dstName = StoragePaths.resolve(src).getPath();
            File dstFile = new File(dstName);
            srcFile = new File(name);
            jp.quatenex.line.androig.common.util.io.FileCopier.copy(srcFile, dstFile);
            return 0;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return 2;
        }
        finally
        {
            // srcFile stays null only when resolving the destination failed, so in that case the
            // source is left in place.
            if (srcFile != null)
            {
                RingtoneFileManager.delete(srcFile);
            }
        }
    }
}
