package jp.quatenex.line.androig.activity.chathistory;

import unnamed.ChatHistoryDao;
import unnamed.ChatKind;
import unnamed.ChatMessage2;
import unnamed.ContactChangeListener;
import unnamed.IncomingCall;
import unnamed.Operation;
import unnamed.RequestType3;

/**
 * Keeps the open chat screen in step with server operations: a message of the open chat that
 * arrived or was confirmed as sent reloads the message list, a settings change re-applies the
 * theme, and a change of the chat's group, room or people reloads the chat. The work runs on the
 * UI handler.
 */
final class ThemeChangeHandler implements ContactChangeListener
{
    /** The operations this listener is registered for while the screen is active. */
    static final RequestType3[] HANDLED_TYPES = {
        RequestType3.UPDATE_SETTINGS,
        RequestType3.UPDATE_GROUP, RequestType3.NOTIFIED_UPDATE_GROUP,
        RequestType3.NOTIFIED_ACCEPT_GROUP_INVITATION, RequestType3.NOTIFIED_KICKOUT_FROM_GROUP, RequestType3.KICKOUT_FROM_GROUP,
        RequestType3.NOTIFIED_LEAVE_GROUP, RequestType3.NOTIFIED_INVITE_INTO_ROOM,
        RequestType3.NOTIFIED_INVITE_INTO_GROUP, RequestType3.NOTIFIED_CANCEL_INVITATION_GROUP, RequestType3.CANCEL_INVITATION_GROUP,
        RequestType3.NOTIFIED_LEAVE_ROOM, RequestType3.UPDATE_ROOM,
        RequestType3.BLOCK_CONTACT, RequestType3.UNBLOCK_CONTACT,
        RequestType3.RECEIVE_MESSAGE, RequestType3.SEND_MESSAGE, RequestType3.NOTIFIED_E2EE_MESSAGE_RESEND_RESP
    };

    final ChatHistoryActivity activity;

    ThemeChangeHandler(ChatHistoryActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void postOperation(Operation operation)
    {
        if (operation == null || operation.type == null || activity.isFinishing() || ChatHistoryContext.getCurrent() == null)
            return;
        final boolean settings = operation.type == RequestType3.UPDATE_SETTINGS;
        final boolean sent = operation.type == RequestType3.SEND_MESSAGE;
        final boolean resent = operation.type == RequestType3.NOTIFIED_E2EE_MESSAGE_RESEND_RESP;
        final boolean message = sent || resent || operation.type == RequestType3.RECEIVE_MESSAGE;
        // A resend answer without a message (the message could not be opened) names the stored one (param2).
        ChatMessage2 stored = resent && operation.message == null && operation.param2 != null
                ? ChatHistoryDao.getMessageByServerId(operation.param2) : null;
        String chatId = stored != null ? stored.getChatId() : chatIdOf(operation.message, sent);
        // A message counts only for its own chat: the sender's for one received from a user.
        if (message && !ChatHistoryContext.isCurrent(chatId))
            return;
        // A message that comes in while the room is open is read at once.
        if (message && !sent)
            ChatReadMarker.getInstance().markAsRead(chatId, stored != null ? operation.param2 : operation.message.id);
        activity.uiHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (activity.isFinishing())
                    return;
                if (settings)
                    activity.applyTheme();
                else
                    activity.reloadByScope(message ? ReloadScope.LISTVIEW : ReloadScope.ALL, sent);
            }
        });
    }

    private static String chatIdOf(IncomingCall message, boolean sent)
    {
        if (message == null)
            return null;
        return sent || message.toType != ChatKind.USER ? message.to : message.from;
    }
}
