/*
 * Receives chat lookup results for a FriendBasicRowView and applies them only when the reported
 * mid equals the row's current userMid. A result for any other mid, or a null mid or chat, leaves
 * the row unchanged.
 */
package jp.quatenex.line.androig.customview.friend;

import unnamed.ChatInfo;
import unnamed.ChatInfoListener;

final class FriendBasicRowCallback
        implements ChatInfoListener
{
    final FriendBasicRowView view;

    FriendBasicRowCallback(FriendBasicRowView friendBasicRowView)
    {
        this.view = friendBasicRowView;
    }

    @Override
    public final void onLoaded(String chatMid, ChatInfo chatInfo)
    {
        if ((chatMid != null) && (chatInfo != null) && (view.userMid != null) && (view.userMid.equals(chatMid)))
        {
            // Caches the found chat on the view before showing its member count from the same
            // object.
            view.groupInfo = chatInfo;
            view.setLeftCountText(chatInfo.getMemberCount());
        }
    }

    @Override
    public final void onNotFound(String chatMid)
    {
        // 8 is View.GONE. The count is hidden only while the row still holds the mid that was not found.
        if ((chatMid == null) || (view.userMid == null) || !view.userMid.equals(chatMid)) return;
        view.memberCountView.setVisibility(8);
        view.memberCountView.setContentDescription(null);
    }
}
