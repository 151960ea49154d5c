/*
 * Handles the choice made in the dialog shown after a voice download. The dialog's index is mapped
 * onto the full option set, and the file named by the owner's parameter is then copied to the
 * music folder, opened, handed to the chat picker, or shared through the owner. The activity and
 * path are read through the owner chain at click time, so a finishing screen or a missing path
 * makes the click do nothing.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.selectchat.SelectChatInnerActivity;
import jp.quatenex.line.androig.model.Message2;

/**
 * The options offered after a voice message was downloaded: save a copy, open it, send it to
 * another chat, or share it with another app. Without the save option (official accounts) every
 * index is one lower.
 */
final class ShareOptionClickListener implements DialogInterface.OnClickListener
{
    private static final int SAVE = 0;
    private static final int OPEN = 1;
    private static final int SEND = 2;
    private static final int SHARE = 3;

    private final VoiceDownloadedRunnable owner;
    private final boolean disableSave;
    private final ChatHistoryState chatState;

    ShareOptionClickListener(VoiceDownloadedRunnable owner, boolean disableSave, ChatHistoryState chatState)
    {
        this.owner = owner;
        this.disableSave = disableSave;
        this.chatState = chatState;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        ChatHistoryActivity activity = owner.owner.activity;
        // The downloaded file comes as the handler's third argument (parameter); path is the
        // content's URL the button handed over.
        if (activity.isFinishing() || owner.parameter == null)
            return;
        File file = new File(owner.parameter);
        // Example: with save disabled, the dialog's first item (which 0) becomes 1 and is handled
        // as OPEN.
        switch (disableSave ? which + 1 : which)
        {
            case SAVE:
                saveCopy(activity, file);
                break;
            case OPEN:
                ChatActivityResultHelper.openFile(activity, file);
                break;
            case SEND:
                activity.startActivity(SelectChatInnerActivity.createAudioIntent(activity, Uri.fromFile(file), owner.length));
                break;
            case SHARE:
                // The message may no longer be in the screen state; the share then goes out with a
                // null server id.
                Message2 message = ChatHistoryActivity.screenState.getMessageById(owner.localMessageId);
                owner.owner.shareVoiceFile(owner.localMessageId, message != null ? message.getServerId() : null, owner.parameter);
                break;
            default:
                break;
        }
    }

    /** Copies the voice file into the device's music folder. */
    private static void saveCopy(ChatHistoryActivity activity, File file)
    {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        // A missing source file, or a music folder that can't be created, shows the
        // storage-shortage message and nothing is copied.
        if (!file.exists() || (!dir.exists() && !dir.mkdirs()))
        {
            Toast.makeText(activity, R.string.e_capacity_shortage_external_storage, Toast.LENGTH_SHORT).show();
            return;
        }
        // The copy keeps the source's file name, so a file of that name already in the folder is
        // overwritten.
        File target = new File(dir, file.getName());
        InputStream in = null;
        OutputStream out = null;
        try
        {
            in = new FileInputStream(file);
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of stream, and the loop stops on any value not above zero.
            while ((read = in.read(buffer)) > 0)
                out.write(buffer, 0, read);
            // On success the toast shows the copy's full path.
            Toast.makeText(activity, target.getAbsolutePath(), Toast.LENGTH_SHORT).show();
        }
        catch (IOException e)
        {
            // Any read or write failure reports the same storage-shortage message as the checks
            // above.
            Toast.makeText(activity, R.string.e_capacity_shortage_external_storage, Toast.LENGTH_SHORT).show();
        }
        finally
        {
            // Both streams are closed even after a failure; either may still be null if opening it
            // failed.
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * Closes the stream if there is one and swallows a close failure, so it can't replace the
     * outcome the copy already reported.
     */
    private static void closeQuietly(java.io.Closeable closeable)
    {
        if (closeable != null)
        {
            try
            {
                closeable.close();
            }
            catch (IOException e)
            {
                // nothing more to do
            }
        }
    }
}
