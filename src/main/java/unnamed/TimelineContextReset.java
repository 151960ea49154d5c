/*
 * Wipes the timeline's local state after the account is removed. In order, it clears cached files,
 * timeline preferences, post notification history, the status and privacy group tables, and
 * finally the notice state. A database error in one step is logged without stopping the later
 * steps.
 */
package unnamed;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public final class TimelineContextReset
{
    private static final Logger3 log = LogTags.logicTag;

    private static void deleteFilesInDir(File dir)
    {
        if ((dir != null) && (dir.isDirectory()))
        {
            Logger3.debug("[TimelineHomeContextBO] deleteFilesOnDir() : delete files of " + dir);
            // Only direct children are deleted. File.delete returns false on a non-empty
            // subdirectory, and each result is only logged.
            for (File file : dir.listFiles())
            {
                boolean deleted = file.delete();
                Logger3.debug("[TimelineHomeContextBO] deleteFilesOnDir() : " + file + " : " + deleted);
            }
        }
        else
        {
            Logger3.log("[TimelineHomeContextBO] deleteFilesOnDir() : " + dir);
        }
    }

    public static void reset()
    {
    	Logger3.debug("[TimelineHomeContextBO] resetContextOnLineAccountDeleted()");
        Application localContext = AppContext.getApplication();
        deleteFilesInDir(SerializableObjectCache.getDirectory(localContext));
        AppEndpoints.getInstance();
        deleteFilesInDir(AppEndpoints.getInternalDir(localContext));
        TimelineSettings.reset(PrefStoreRegistry.openPrefs(PrefStoreName.MYHOME));
        PostNotiHistory.clearHistory();
        new HomeStatusDao();
        SQLiteDatabase dbInstance = MyHomeDatabase.getInstance().getWritableDatabase();
        try
        {
            // An empty where clause deletes every row of the table.
            dbInstance.delete("my_home_status", "", new String[0]);
        }
        catch (Exception e)
        {
            LogTags.daoTag.error(e);
        }
        // A separate try block, so a failure clearing the status table does not skip the privacy
        // group tables.
        SQLiteDatabase localSQLiteDatabase2 = MyHomeDatabase.getInstance().getWritableDatabase();
        try
        {
        	localSQLiteDatabase2.delete("home_privacy_groups", "", new String[0]);
            localSQLiteDatabase2.delete("home_privacy_group_members", "", new String[0]);
        }
        catch (Exception e)
        {
        	LogTags.daoTag.error(e);
        }
        // Runs outside both try blocks, so the notice state is reset even when a delete failed.
        NoticenterHelper.resetNotices();
    }
}
