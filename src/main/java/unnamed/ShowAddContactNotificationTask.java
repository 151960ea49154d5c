/*
 * Runs on the base-activity executor after a received add-contact operation. It posts a
 * notification that opens the chat history for the mid, then creates the chat room for the mid if
 * absent and sets its new mark. The two steps sit in separate try blocks, so a failed notification
 * does not stop the room step; a notification failure is logged as a warning.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;

final class ShowAddContactNotificationTask
    implements Runnable
{
    final AddContactOperation owner;
    final String mid;
    final Contact3 contact;
    /** When the friend was added (the operation's time), which the new chat row is dated. */
    final long addedTime;

    ShowAddContactNotificationTask(AddContactOperation owner, String mid, Contact3 contact, long addedTime)
    {
        this.owner = owner;
        this.mid = mid;
        this.contact = contact;
        this.addedTime = addedTime;
    }

    @Override
    public final void run()
    {
        try
        {
            Context context = ApplicationHolder.getApplication();
            SQLiteDatabase db = DatabaseManager.getReadableDatabase2(DbType.MAIN);
            // The stored contact's display name is preferred; the server contact's name is used
            // when no row exists.
            Contact2 contactWithStatus = ContactDao.getByMidIncludingAll(db, mid);

            // ChatHistoryActivityへインテント設定
            PendingIntent pintent = PendingIntent.getActivity(
                context,
                15880001,
                ChatHistoryActivity.createIntent(context, ChatHistoryRequest.forMid(mid)),
                PendingIntent.FLAG_CANCEL_CURRENT);

            LineNotificationBuilder lnb;
            String displayName;
            if (contactWithStatus != null)
            {
                displayName = contactWithStatus.getDisplayName();
            }
            else
            {
                displayName = contact.displayName;
            }
            // FLAG_CANCEL_CURRENT cancels any earlier pending intent with the same request code
            // before this one is created.
            lnb = new LineNotificationBuilder(context).setProfileId(mid).setText(context.getString(2131167687, displayName)).setContentIntent(pintent).setFlags(15880001);
            NotificationPoster.postNotification(lnb);
        }
        catch (Throwable e)
        {
            NeloLogger.logWarning(e, "ADD_CONTACT", "Could not register notification of ADD_CONTACT", "ADD_CONTACT.innerProcessReceivedOperation.");
        }

        // ADD_CONTACTの場合はグループとフラグを設定したい
        try
        {
            String groupName = ApplicationHolder.getApplication().getString(2131166411);
            ChatBo groupStore = ChatHistoryActivity.screenState;
            // The new mark is set only when createGroupIfAbsent returns non-null; the room is
            // dated with addedTime.
            if (ChatBo.createGroupIfAbsent(mid, false, groupName, new java.util.Date(addedTime)) != null)
            {
                NewMarkStore.addNewMark(mid);
            }
        }
        catch (Exception e)
        {
        }
    }
}
