package jp.quatenex.line.androig.activity.chatlist;

import android.content.DialogInterface;

import unnamed.RequestType3;

/**
 * Cancel of the chat edit screen's delete dialog: nothing is deleted and the picks stay. Also
 * holds the events that change the chat list, which the chat list screens listen to.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener
{
    /** Events that add, remove or change chats in the list. */
    public static final RequestType3[] REQUEST_TYPES = {
        RequestType3.SEND_MESSAGE,
        RequestType3.RECEIVE_MESSAGE,
        RequestType3.NOTIFIED_READ_MESSAGE,
        RequestType3.SEND_CHAT_CHECKED,
        RequestType3.SEND_CHAT_REMOVED,
        RequestType3.LEAVE_ROOM,
        RequestType3.NOTIFIED_LEAVE_ROOM,
        RequestType3.INVITE_INTO_ROOM,
        RequestType3.NOTIFIED_INVITE_INTO_ROOM,
        RequestType3.NOTIFIED_LEAVE_CHAT,
        RequestType3.NOTIFIED_JOIN_CHAT,
        RequestType3.UPDATE_GROUP,
        RequestType3.NOTIFIED_UPDATE_GROUP,
        RequestType3.LEAVE_GROUP,
        RequestType3.NOTIFIED_UPDATE_PROFILE,
    };

    final ChatListEditActivity activity;

    DialogCancelListener(ChatListEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog)
    {
        activity.refresh();
    }
}
