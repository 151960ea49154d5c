/*
 * Receives the profile load that UserLookupTask starts and acts on it with that task's context, id
 * and ticket. It opens a chat, opens the QR add-friend screen or shows a toast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.activity.qrcode.AddFriendByQRCodeActivity;
import jp.quatenex.line.androig.util.ErrorDialogs;

final class UserLookupCallback
    implements ProfileLoadCallback
{
    final UserLookupTask task;

    UserLookupCallback(UserLookupTask task)
    {
        this.task = task;
    }

    @Override
    public final void onLoaded(Contact2 contact)
    {
        Context context = task.context;
        String userId = task.userId;
        String ticket = task.ticket;
        Contact2 targetContact = contact;

        // Active contacts, and contacts of the account type tested here even when inactive, open
        // chat history carrying the ticket. Others get the QR add-friend screen with that ticket.
        if (targetContact.isActive() || targetContact.getAccountType() == AccountType.LINE_AT)
        {
            ChatHistoryRequest req = ChatHistoryRequest.create(targetContact.getMid());
            req.setTicket(ticket);
            context.startActivity(ChatHistoryActivity.createIntent(context, req));
        }
        else
        {
            context.startActivity(AddFriendByQRCodeActivity.createIntent(context, ticket));
        }
    }

    @Override
    public final void onMissing()
    {
        Toast.makeText(task.context, task.context.getString(2131167690), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onFailed(Exception exception)
    {
        // Uses the same message lookup that UserLookupTask uses for lookup failures.
        Toast.makeText(task.context, ErrorDialogs.getErrorMessage(exception, 2131166579), Toast.LENGTH_SHORT).show();
    }
}
