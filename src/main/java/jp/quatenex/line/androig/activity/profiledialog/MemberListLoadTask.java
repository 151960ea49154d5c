package jp.quatenex.line.androig.activity.profiledialog;

import unnamed.ChatInfo;
import unnamed.ChatInfoCache;

/**
 * Runs on a worker thread: reads the group's member count and shows it in the popup's member row,
 * which stays invisible until the count is known.
 */
final class MemberListLoadTask implements Runnable
{
    final MemberListHolder holder;
    final String groupId;

    MemberListLoadTask(MemberListHolder holder, String groupId)
    {
        this.holder = holder;
        this.groupId = groupId;
    }

    @Override
    public final void run()
    {
        final ChatInfo info = ChatInfoCache.getInstance().getOrLoadLocal(groupId);
        if (info == null) {
            return;
        }
        holder.container.post(new Runnable() {
            @Override
            public void run()
            {
                if (holder.memberCountText != null) {
                    holder.memberCountText.setText(ProfileDialog.formatCount(info.getMemberCount()));
                }
                holder.container.setVisibility(android.view.View.VISIBLE);
            }
        });
    }
}
