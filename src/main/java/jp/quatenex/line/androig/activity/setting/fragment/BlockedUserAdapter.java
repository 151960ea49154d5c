/*
 * List adapter for the blocked-user screen, built on the row layout passed to the ArrayAdapter
 * constructor. Each row shows a member's thumbnail, display name and, if there is one, status
 * message. Its action button carries that ChatMember as a tag for the shared UserRowClickListener.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import jp.quatenex.line.androig.customview.thumbnail.ThumbType;
import jp.quatenex.line.androig.model.ChatMember;

final class BlockedUserAdapter extends ArrayAdapter<ChatMember>
{
    final SettingsBlockFragment fragment;
    private final LayoutInflater inflater;
    /**
     * One listener serves all rows; it tells which member was clicked only from the button's tag.
     */
    private final android.view.View.OnClickListener rowClickListener = new UserRowClickListener(this);

    BlockedUserAdapter(SettingsBlockFragment settingsblockfragment, Activity activity)
    {
        super(activity, 2130903974);
        fragment = settingsblockfragment;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        UserRowHolder userrowholder;
        // A recycled row already has its holder as tag and its listener set, so only new rows are
        // inflated and wired.
        if (view != null)
        {
            userrowholder = (UserRowHolder)view.getTag();
        } else
        {
            view = inflater.inflate(2130903974, null);
            userrowholder = new UserRowHolder(view);
            view.setTag(userrowholder);
            userrowholder.actionButton.setOnClickListener(rowClickListener);
        }
        ChatMember chatmember = getItem(i);
        userrowholder.actionButton.setTag(chatmember);
        userrowholder.thumbnail.setProfileImage(chatmember.getId(), chatmember.getPictureStatus(), chatmember.getPicturePath(), ThumbType.FRIEND_LIST);
        userrowholder.nameView.setText(chatmember.getDisplayName());
        // A null or empty status hides the view as GONE (8) so it takes no space; otherwise the
        // view is set and made VISIBLE (0).
        if (chatmember.getStatusMessage() != null && chatmember.getStatusMessage().length() > 0)
        {
            userrowholder.statusView.setText(chatmember.getStatusMessage());
            userrowholder.statusView.setVisibility(0);
        } else
        {
            userrowholder.statusView.setVisibility(8);
        }
        userrowholder.actionButton.setTag(chatmember);
        return view;
    }
}
