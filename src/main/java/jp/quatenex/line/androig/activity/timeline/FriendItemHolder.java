/*
 * Inflates one hidden-list row from the layout and keeps its thumbnail, name and button views.
 * bind shows a FriendInfo's profile image by mid and its display name, while the button is exposed
 * for the caller, which tags it with the row position.
 */
package jp.quatenex.line.androig.activity.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;

import unnamed.ViewUtils;

final class FriendItemHolder
{

    final View view;
    private final ThumbImageView thumbImage;
    private final TextView nameText;
    final Button button;

    public FriendItemHolder(Context context)
    {
        view = ((LayoutInflater)context.getSystemService("layout_inflater")).inflate(2130904103, null);
        thumbImage = (ThumbImageView)ViewUtils.findView(view, 2131693564);
        nameText = (TextView)ViewUtils.findView(view, 2131693565);
        button = (Button)ViewUtils.findView(view, 2131693566);
    }

    public final void bind(FriendInfo friendinfo)
    {
        thumbImage.setProfileImage(friendinfo.mid, ThumbType.FRIEND_LIST);
        nameText.setText(friendinfo.displayName);
    }
}
