/*
 * Click handler shared by all action buttons of BlockedUserAdapter: it reads the ChatMember the
 * adapter stored as the button's tag and opens that member's details through the fragment.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;

import jp.quatenex.line.androig.model.ChatMember;
import unnamed.StringUtils;

final class UserRowClickListener
    implements android.view.View.OnClickListener
{
    final BlockedUserAdapter adapter;

    UserRowClickListener(BlockedUserAdapter blockeduseradapter)
    {
        adapter = blockeduseradapter;
    }

    @Override
    public final void onClick(View view)
    {
        ChatMember chatmember = (ChatMember)view.getTag();
        // A missing tag or an empty id is ignored.
        if (chatmember != null)
        {
            String id = chatmember.getId();
            if (StringUtils.isNotEmpty(id))
            {
                adapter.fragment.showContactDetails(id);
            }
        }
    }
}
