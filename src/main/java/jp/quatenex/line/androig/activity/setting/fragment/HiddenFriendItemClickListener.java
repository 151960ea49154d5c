/*
 * Row button listener that reads the ChatMember stored as the clicked view's tag and opens that
 * contact's settings through the adapter's fragment.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;

import jp.quatenex.line.androig.model.ChatMember;
import unnamed.StringUtils;

final class HiddenFriendItemClickListener
		implements android.view.View.OnClickListener
{

	HiddenFriendItemClickListener(HiddenFriendsAdapter hiddenfriendsadapter)
	{
		adapter = hiddenfriendsadapter;
	}

	@Override
	public final void onClick(View view)
	{
		ChatMember chatmember = (ChatMember)view.getTag();
		// A missing tag or an empty mid makes the click do nothing.
		if (chatmember != null)
		{
			String s = chatmember.getMid();
			if (StringUtils.isNotEmpty(s))
				adapter.fragment.openContactSettings(s);
		}
	}

	final HiddenFriendsAdapter adapter;
}
