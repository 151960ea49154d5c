/*
 * Holds the four child views of one hidden-friends list row, looked up once when the row is
 * inflated so a recycled row can be rebound without new lookups.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;

final class FriendViewHolder {

    final ThumbImageView avatarView;
    final TextView nameView;
    final TextView statusView;
    final Button actionButton;

    /**
     * The casts assume the row layout gives these ids these view types; a different type fails
     * here with a ClassCastException.
     */
    FriendViewHolder(final View row) {
        avatarView = (ThumbImageView) row.findViewById(R.id.settings_hiddenfriends_list_item_avatarview);
        nameView = (TextView) row.findViewById(R.id.name_textview);
        statusView = (TextView) row.findViewById(R.id.status_textview);
        actionButton = (Button) row.findViewById(R.id.settings_hiddenfriends_list_item_hide_button);
    }
}
