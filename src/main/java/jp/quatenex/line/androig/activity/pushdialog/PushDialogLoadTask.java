/*
 * Loads the first push-history row off the main thread and hands its sender, group, text and chat
 * id to PushDialogToaster for display. It builds a PushDialogMessage from the cursor's first row
 * and resolves a contact when a sender mid exists. It then calls showOnMainThread, which reposts
 * the work to the main looper.
 */
package jp.quatenex.line.androig.activity.pushdialog;

import android.content.Context;
import android.database.Cursor;

import jp.quatenex.line.androig.R;
import unnamed.IoUtils;

import unnamed.Contact2;
import unnamed.ContactCache;
import unnamed.NotificationType;
import unnamed.PushHistoryDao;
import unnamed.StringUtils;

final class PushDialogLoadTask implements Runnable
{
    final PushDialogToaster owner;
    final Context context;
  
    PushDialogLoadTask(PushDialogToaster toater, Context ctx)
    {
        this.owner = toater;
        this.context = ctx;
    }
  
    @Override
    public final void run()
    {
        Cursor cursor = null;
        try
        {
            cursor = PushHistoryDao.getInstance().getAllMessages();
            // An empty history leaves the cursor unmoved, so nothing is shown.
            if (cursor.moveToFirst())
            {
                PushDialogMessage dialogMessage = new PushDialogMessage(this.context, cursor, 0);
                
                // Notification-centre entries and every non-VoIP type show their stored content;
                // only VOIP_VOICE entries show the localized call string instead.
                String msgDetail = dialogMessage.isNotiCenter() ? dialogMessage.getContent() : dialogMessage.getMessageType().equals(NotificationType.VOIP_VOICE) ? this.context.getString(R.string.voip_call_string) : dialogMessage.getContent();
                
                // A null or empty sender mid skips the contact lookup, so the toast shows no
                // profile thumbnail.
                Contact2 objContact = StringUtils.isEmpty(dialogMessage.getFromMid()) ? null : ContactCache.getInstance().loadContact(dialogMessage.getFromMid());
                this.owner.showOnMainThread(this.context, objContact, dialogMessage.getFromName(), dialogMessage.getGroupName(), msgDetail, dialogMessage.getChatId());
            }
        }
        catch (Exception localException) {}finally {
            // Runs on every path, so the cursor is closed even when the query or the lookups
            // throw; a swallowed exception before the show call means no toast appears.
            IoUtils.closeQuietly(cursor);
        }
    }
}
