/*
 * List adapter for the hidden-friends screen. loadCursor copies cursor rows into ChatMember
 * objects in items, and getView binds each one to a recycled row through FriendViewHolder. It also
 * wires the row button to one shared listener that opens the contact's settings.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.app.Activity;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import jp.quatenex.line.androig.customview.thumbnail.ThumbType;
import jp.quatenex.line.androig.model.ChatMember;

final class HiddenFriendsAdapter extends BaseAdapter
{

	HiddenFriendsAdapter(SettingsHiddenFriendFragment settingshiddenfriendfragment, Activity activity)
	{
		super();
		// One listener instance serves all rows; it finds the contact through the button's tag.
		itemClickListener = new HiddenFriendItemClickListener(this);
		fragment = settingshiddenfriendfragment;
		inflater = activity.getLayoutInflater();
		items = new ArrayList<>();
	}

	/**
	 * Replaces the whole list. The cursor must already point at its first row, because that row is
	 * read before moveToNext is called. The cursor is closed afterwards, and any exception from
	 * closing is ignored.
	 */
	public final void loadCursor(Cursor cursor)
	{
		items.clear();
		do
		{
			ChatMember chatmember = new ChatMember();
			chatmember.setMid(cursor.getString(cursor.getColumnIndex("m_id")));
			chatmember.setName(cursor.getString(cursor.getColumnIndex("name")));
			chatmember.setPictureStatus(cursor.getString(cursor.getColumnIndex("picture_status")));
			chatmember.setPicturePath(cursor.getString(cursor.getColumnIndex("picture_path")));
			chatmember.setStatusMessage(cursor.getString(cursor.getColumnIndex("status_msg")));
			items.add(chatmember);
		} while (cursor.moveToNext());
		try
		{
			cursor.close();
			return;
		}
		catch (Exception exception)
		{
			return;
		}
	}

	private ChatMember getFriendAt(int i)
	{
		return items.get(i);
	}

	@Override
	public final int getCount()
	{
		return items.size();
	}

	@Override
	public final Object getItem(int i)
	{
		return getFriendAt(i);
	}

	@Override
	public final long getItemId(int i)
	{
		// Positions serve as ids, so an id refers to a different contact after loadCursor reloads
		// the list.
		return (long)i;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup)
	{
		FriendViewHolder friendviewholder;
		// A recycled row already carries its holder as its tag; a new row is inflated and given
		// one.
		if (view != null)
		{
			friendviewholder = (FriendViewHolder)view.getTag();
		} else
		{
			view = inflater.inflate(2130903991, null);
			friendviewholder = new FriendViewHolder(view);
			view.setTag(friendviewholder);
		}
		ChatMember chatmember = getFriendAt(i);
		friendviewholder.actionButton.setTag(chatmember);
		friendviewholder.actionButton.setOnClickListener(itemClickListener);
		friendviewholder.avatarView.setProfileImage(chatmember.getMid(), chatmember.getPictureStatus(), chatmember.getPicturePath(), ThumbType.FRIEND_LIST);
		friendviewholder.nameView.setText(chatmember.getName());
		// A null or empty status message hides the status view with GONE (8) so the row collapses;
		// otherwise the text is set and the view made VISIBLE (0).
		if (chatmember.getStatusMessage() != null && chatmember.getStatusMessage().length() > 0)
		{
			friendviewholder.statusView.setText(chatmember.getStatusMessage());
			friendviewholder.statusView.setVisibility(0);
		} else
		{
			friendviewholder.statusView.setVisibility(8);
		}
		friendviewholder.actionButton.setTag(chatmember);
		return view;
	}

	private final LayoutInflater inflater;
	final SettingsHiddenFriendFragment fragment;
	private ArrayList<ChatMember> items;
	private final android.view.View.OnClickListener itemClickListener;
}
