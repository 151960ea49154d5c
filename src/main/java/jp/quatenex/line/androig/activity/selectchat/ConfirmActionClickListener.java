/*
 * Runs when the user confirms uploading a post to a chosen chat. It shows a copy-in-progress
 * message and refreshes preferences. It then starts a background fetch keyed by the host's post
 * owner, the post id and the chosen chat id, whose result goes to a HistoryLoadCallback holding
 * the host and the chat history request.
 */
package jp.quatenex.line.androig.activity.selectchat;

import android.content.DialogInterface;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.PreferenceHelper;
import unnamed.StringFetchTask;

final class ConfirmActionClickListener implements DialogInterface.OnClickListener
{
    final SelectChatPagerAdapterImpl owner;
    /**
     * The chat id picked in the list, passed on as the third task argument.
     */
    final String mid;
    final ChatHistoryRequest request;
    
    ConfirmActionClickListener(SelectChatPagerAdapterImpl adapter, String s, ChatHistoryRequest chathistoryrequest)
    {
        owner = adapter;
        mid = s;
        request = chathistoryrequest;
        
        return;
    }
    
    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        SelectChatInnerActivity selectchatinneractivity = owner.host;
        final String mediaType = mid;
        final ChatHistoryRequest chathistoryrequest = request;
        
        selectchatinneractivity.activityHelper.showProgressMessage(selectchatinneractivity.getString(R.string.progress_copy_post));
        PreferenceHelper.refresh();
        String s1 = selectchatinneractivity.postUserMid;
        String s2 = selectchatinneractivity.postId;
        HistoryLoadCallback historyloadcallback = new HistoryLoadCallback(selectchatinneractivity, chathistoryrequest);
        (new StringFetchTask(s1, s2, mediaType, historyloadcallback)).executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
        
        return;
    }
    
}
