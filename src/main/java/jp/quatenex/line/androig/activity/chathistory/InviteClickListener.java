package jp.quatenex.line.androig.activity.chathistory;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.activity.choosemember.ChooseMemberActivity;

import unnamed.AccountSession;

/**
 * The header's invite button: opens the member chooser with the current members and the user
 * hidden, like the invite menu item (request code 1).
 */
final class InviteClickListener implements View.OnClickListener
{
    final ChatMemberListActivity activity;

    InviteClickListener(ChatMemberListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        List<String> hiddenMids = new ArrayList<String>(activity.adapter.getMids());
        hiddenMids.add(AccountSession.getInstance().getMid());
        activity.startActivityForResult(ChooseMemberActivity.newChatIntent(activity, hiddenMids), 1);
    }
}
