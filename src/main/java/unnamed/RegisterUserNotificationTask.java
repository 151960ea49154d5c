/*
 * Posts a registered-user alert for one mid and then calls createGroupIfAbsent for it. The display
 * name comes from the local contact row, or from a server fetch when no row exists. A failed fetch
 * or a null profile ends the run before both the alert and the chat step. When the name is
 * non-empty, the alert opens chat history for the mid, and the chat step runs whether or not an
 * alert was posted.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;

final class RegisterUserNotificationTask
    implements Runnable
{

    RegisterUserNotificationTask(RegisterUserNotifiedHandler owner, String s)
    {
        this.owner = owner;
        mid = s;
    }

    @Override
    public final void run()
    {
        String name = null;
        Context context = jp.quatenex.line.androig.ApplicationHolder.getApplication();
        android.database.sqlite.SQLiteDatabase db = DatabaseManager.getReadableDatabase2(DbType.MAIN);
        Contact2 contact = ContactDao.getByMidIncludingAll(db, mid);
        if(contact != null)
            name = contact.getDisplayName();
        else
        {
            Contact3 userProfile = null;
            try
            {
                ChatServiceAsync normalService = ServiceLocator.getNormal();
                userProfile = normalService.getContact(mid);
                // A null profile ends the task with no alert and no chat step.
                if(userProfile == null)
                    return;
            }
            catch(ServiceException serviceException)
            {
                // An invalid-mid error is expected and not printed, but it still ends the task.
                if(serviceException.code != ErrorCode.INVALID_MID)
                    serviceException.printStackTrace();
                return;
            }
            catch(TException exception)
            {
                exception.printStackTrace();
                return;
            }
            catch(Throwable tx)
            {
                return;
            }
            name = userProfile.displayName;
        }
        // An empty name skips the alert, but the chat step below still runs.
        if(StringUtils.isNotEmpty(name))
        {
            String s = mid;
            try
            {
                Context context1 = context;
                int i = 15880001;
                Intent intent = ChatHistoryActivity.createIntent(context1, ChatHistoryRequest.forMid(s));
                PendingIntent pendingintent = PendingIntent.getActivity(context1, i, intent, 0x8000000);
                LineNotificationBuilder notificationBuilder = (new LineNotificationBuilder(context1)).setProfileId(s);
                String alertText = context1.getString(2131167687, new Object[] {
                    name
                });

                LineNotificationBuilder text = notificationBuilder.setText(alertText);
                PendingIntent pendingIntent = pendingintent;
                LineNotificationBuilder contentIntent = text.setContentIntent(pendingIntent);
                int flash = i;
                LineNotificationBuilder lineNotificationBuilder = contentIntent;
                NotificationPoster.postNotification(lineNotificationBuilder.setFlags(flash));
            }
            catch(Throwable throwable)
            {
                // A failure to post the alert is logged and does not stop the chat step.
                NeloLogger.logWarning(throwable, "NOTIFIED_REGISTER_USER", "Could not register notification of NOTIFIED_REGISTER_USER", "NOTIFIED_REGISTER_USER.registerUserByPhoneNumber.");
            }
        }
        try
        {
            String notUsedString = jp.quatenex.line.androig.ApplicationHolder.getApplication().getString(2131166411);
            ChatBo chatBo = ChatHistoryActivity.screenState;
            if(ChatBo.createGroupIfAbsent(mid, false, notUsedString) != null)
            {
                // The new mark is added only when createGroupIfAbsent returns non-null.
                NewMarkStore.addNewMark(mid);
            }
        }
        catch(Exception temp)
        {
        }
    }

    final RegisterUserNotifiedHandler owner;
    final String mid;
}
