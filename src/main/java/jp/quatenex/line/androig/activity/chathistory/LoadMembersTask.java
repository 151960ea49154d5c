package jp.quatenex.line.androig.activity.chathistory;

import android.os.AsyncTask;

import java.util.Arrays;
import java.util.List;

import unnamed.AccountSession;
import unnamed.ChatDao;
import unnamed.MembershipQuery;

/**
 * Reads the members of the list's chat off the main thread: the accepted members of a group, or
 * the members of a room, or oneself and the friend of a one-to-one chat. The list and its title
 * follow once they are read.
 */
final class LoadMembersTask extends AsyncTask<Void, Void, List<String>>
{
    private final ChatMemberListActivity activity;
    private final String chatId;
    private final boolean isGroup;

    LoadMembersTask(ChatMemberListActivity activity)
    {
        this.activity = activity;
        this.chatId = activity.chatId;
        this.isGroup = activity.isGroup;
    }

    @Override
    protected final List<String> doInBackground(Void... params)
    {
        if (chatId == null)
            return null;
        if (isGroup)
            return MembershipQuery.getMemberIds(chatId, null);
        List<String> mids = ChatDao.listMembers(chatId);
        // A one-to-one chat has no member rows: its members are oneself and the friend whose mid is the chat id.
        if (mids.isEmpty())
            mids = Arrays.asList(AccountSession.getInstance().getMid(), chatId);
        return mids;
    }

    @Override
    protected final void onPostExecute(List<String> mids)
    {
        if (isCancelled() || activity.isFinishing())
            return;
        activity.adapter.setMids(mids);
        activity.updateTitle();
    }
}
