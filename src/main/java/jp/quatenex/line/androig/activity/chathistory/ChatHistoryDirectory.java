package jp.quatenex.line.androig.activity.chathistory;

import android.content.Context;

import java.io.File;

/**
 * The app-private working directory of chat history backups: the backup databases are built here
 * before they are zipped to external storage, and restored archives are unpacked here.
 */
public final class ChatHistoryDirectory
{
    private ChatHistoryDirectory()
    {
    }

    /** Created on first use. */
    public static File getBackupDir(Context context)
    {
        File dir = new File(context.getFilesDir(), "chat_backup");
        if (!dir.exists())
        {
            dir.mkdirs();
        }
        return dir;
    }
}
