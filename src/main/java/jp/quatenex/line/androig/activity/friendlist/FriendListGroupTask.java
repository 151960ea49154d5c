/*
 * Three-option action dialog for a group row, opened by FriendListPresenter.openGroupProfile. The
 * options open the group chat, ask to leave the group, and open the group home on its member tab,
 * each through the owner presenter's activity.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.content.Context;

import jp.quatenex.grouphome.android.view.TabType;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.activity.grouphome.GroupHomeActivity;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.myhome.android.model.PostShareType;

import unnamed.ChatRoom;

final class FriendListGroupTask extends ContactActionDialog
{

    final FriendListPresenter owner;
    final String groupId;
    final ChatRoom group;

    FriendListGroupTask(FriendListPresenter friendlistpresenter, Context context, ChatRoom group1, String s, ChatRoom chatroom)
    {
        super(context, group1);
        owner = friendlistpresenter;
        groupId = s;
        group = chatroom;
    }

    @Override
    protected final void onFirstOption()
    {
        owner.launch(ChatHistoryActivity.createIntent(owner.activity, ChatHistoryRequest.forGroup(groupId)));
    }

    @Override
    protected final void onSecondOption()
    {
        // Without a group nothing is shown; otherwise the message is formatted with the group's
        // notes and the answer goes to ContactPickClickListener, as in
        // FriendListPresenter.confirmLeaveGroup.
        if(group != null)
            DialogUtils.showAlertConfirm(owner.activity, null, owner.activity.getResources().getString(2131169305, new Object[] {
                group.getNotes()
            }), new ContactPickClickListener(owner, group));
    }

    @Override
    protected final void onThirdOption()
    {
        owner.launch(GroupHomeActivity.createIntent(owner.activity, groupId, true, TabType.TAB_MEMBER, PostShareType.UNDEFINED));
    }
}
