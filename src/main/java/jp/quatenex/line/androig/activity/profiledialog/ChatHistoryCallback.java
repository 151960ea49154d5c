/*
 * Handles the result of loading a profile before opening chat history, and each path first hides
 * the dialog's loading indicator. A loaded contact causes the held BuddyDetail to be saved
 * locally, ChatHistoryActivity to open for that contact's mid, and the dialog to close. A failure
 * shows an error, and a missing profile shows the dialog's not-found state.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.database.sqlite.SQLiteDatabase;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.BuddyDetail;
import unnamed.BuddyDetailDao;
import unnamed.Contact2;
import unnamed.ContactDao;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.ProfileLoadCallback;

final class ChatHistoryCallback implements ProfileLoadCallback
{
    ChatHistoryCallback(ProfileDialog dialog, BuddyDetail buddyDetail)
    {
        this.dialog = dialog;
        this.chat = buddyDetail;
    }

    final ProfileDialog dialog;
    final BuddyDetail chat;

    @Override
    public final void onFailed(Exception e)
    {
        dialog.dismissLoading();

        // Tapping the error's button runs DismissAfterErrorClickListener, which also closes this
        // profile dialog.
        ErrorDialogs.showError(dialog.context, e, new DismissAfterErrorClickListener(this));
    }

    @Override
    public final void onLoaded(Contact2 contact)
    {
        dialog.dismissLoading();
        if (contact != null)
        {
            try
            {
                // The local writes are best effort: any exception from them is caught, and the
                // chat history still opens.
                SQLiteDatabase database = DatabaseManager.getWritableDatabase2(DbType.MAIN);
                ContactDao.updateFromProfile(database, chat);
                BuddyDetailDao.saveBuddyDetail(database, chat);
            }
            catch (Exception exception) { }
            dialog.context.startActivity(ChatHistoryActivity.createIntent(dialog.context, ChatHistoryRequest
                    .forMid(contact.getMid())));
        }
        // This runs even when contact is null, so a null result closes the dialog without opening
        // any chat.
        dialog.dismiss();
    }

    @Override
    public final void onMissing()
    {
        dialog.dismissLoading();
        dialog.showNotFound();
    }
}
