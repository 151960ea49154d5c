/*
 * Row view for the visibility picker, used for option and friend rows (isUserRow true) and for
 * group rows. The constructor inflates the layout once and finds its children. bindValue fills
 * them from an AdapterItem on every bind. FriendSelectAdapter then sets position, and on a click
 * it reads userId, position and isChecked to decide how the selection changes.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;
import jp.quatenex.myhome.android.model.GroupUpdate;

final class FriendRowHolder extends SimpleRowHolder
{
    /**
     * Fixed per holder: true for option and friend rows, false for PrivacyGroupItem rows. It
     * decides which cast bindValue makes.
     */
    final boolean isUserRow;
    /**
     * Set by the adapter after each bind, so that a click can find its AdapterItem in the list.
     */
    int position;
    /**
     * -1 for rows whose value is not a GroupUpdate; the adapter treats such rows as option rows.
     */
    long userId;
    String label;
    private ImageView selectCheck;
    private ThumbImageView thumbnail;
    private TextView nameText;
    private ImageView typeIcon;
    private View topDivider;
    private View bottomDivider;

    FriendRowHolder(final Context context, final View.OnClickListener onClickListener, final boolean isUserRow) {
        this.isUserRow = isUserRow;
        this.rootView = LayoutInflater.from(context).inflate(2130903468, null);
        this.rootView.setWillNotCacheDrawing(true);
        this.rootView.setOnClickListener(onClickListener);
        this.selectCheck = (ImageView)this.rootView.findViewById(R.id.friend_select_check);
        this.thumbnail = (ThumbImageView)this.rootView.findViewById(R.id.friend_image);
        this.nameText = (TextView)this.rootView.findViewById(R.id.friend_name);
        this.typeIcon = (ImageView)this.rootView.findViewById(R.id.friend_type_icon);
        this.topDivider = this.rootView.findViewById(R.id.friend_top_divider);
        this.bottomDivider = this.rootView.findViewById(R.id.friend_bottom_divider);
        // The group image area is gone (View.GONE, 8) on user rows and visible (0) on group rows.
        ViewUtils.setVisibility(this.rootView.findViewById(R.id.row_group_image), isUserRow ? 8 : 0);
    }
    
    /**
     * Dividers appear only around type 7 rows. A type icon is shown for types 0, 2, 7 and 8 and
     * hidden for every other type, including group rows (type 4). The text, thumbnail and label
     * then come from the value, and the check and background come from the selected flag.
     */
    @Override
    protected final void bindValue(final Object o, final boolean selected, final AdapterItem adapterItem) {
        final int n = (adapterItem.type == 7) ? 0 : 8;
        this.topDivider.setVisibility(n);
        this.bottomDivider.setVisibility(n);
        switch (adapterItem.type) {
            default: {
                this.typeIcon.setVisibility(8);
                break;
            }
            case 0: {
                this.typeIcon.setImageResource(2130839404);
                this.typeIcon.setVisibility(0);
                break;
            }
            case 8:
            {
                this.typeIcon.setImageResource(2130839406);
                this.typeIcon.setVisibility(0);
                break;
            }
            case 2: {
                this.typeIcon.setImageResource(2130839405);
                this.typeIcon.setVisibility(0);
                break;
            }
            case 7: {
                this.typeIcon.setImageResource(2130839403);
                this.typeIcon.setVisibility(0);
                break;
            }
        }
        if (this.isUserRow) {
            if (o instanceof GroupUpdate) {
                final GroupUpdate user = (GroupUpdate)o;
                this.userId = user.id;
                this.setCountText(user.name, user.memberCount);
            }
            else {
                // A value that is not a GroupUpdate, such as the String label of an option row,
                // shows its toString text.
                this.userId = -1L;
                this.nameText.setText((CharSequence)o.toString());
            }
            // User rows carry an empty label; only group rows store a groupId here.
            this.label = "";
        }
        else {
            final PrivacyGroupItem group = (PrivacyGroupItem)o;
            this.userId = -1L;
            this.label = group.groupId;
            // Example: memberCount 5 shows "<imageUrl> (5)". Zero or less shows the imageUrl text
            // with no count.
            if (group.memberCount > 0) {
                this.setCountText(group.imageUrl, group.memberCount);
            }
            else {
                this.nameText.setText((CharSequence)group.imageUrl);
            }
            // hasMembers picks a group thumbnail built from name and description; otherwise a
            // profile thumbnail also uses iconUrl.
            if (group.hasMembers) {
                this.thumbnail.setGroupImage(group.name, group.description, ThumbType.FRIEND_LIST);
            }
            else {
                this.thumbnail.setProfileImage(group.name, group.iconUrl, group.description, ThumbType.FRIEND_LIST);
            }
        }
        // isChecked later reads this check state, so it reflects the flag as of the last bind, not
        // any later change to it.
        this.selectCheck.setSelected(selected);
        this.rootView.setBackgroundResource(selected ? 2130841749 : 2130840340);
    }
    
    final boolean isChecked() {
        return this.selectCheck.isSelected();
    }
    
    /**
     * String.format uses the default locale, so the digits of the count follow that locale.
     */
    private void setCountText(final String s, final int n) {
        this.nameText.setText((CharSequence)String.format("%s (%d)", s, n));
    }
}
