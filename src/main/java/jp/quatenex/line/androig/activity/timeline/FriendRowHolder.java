/*
 * Holds one friend row's views and toggles its button between two states that record a per-contact
 * block or unblock choice. bind reads the row from the cursor through the contact data source and
 * picks the start state from the shared map or, without an entry, from the selected-ids list. Each
 * click flips the state and writes BLOCK or UNBLOCK for that contact into the shared map. Every
 * row uses one static button width that is read only in the constructor, so it must be set before
 * rows are created to take effect.
 */
package jp.quatenex.line.androig.activity.timeline;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import jp.quatenex.line.androig.customview.friend.FriendRowDataSource;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;

import unnamed.ViewUtils;
import unnamed.ContactDao;
import unnamed.BlockAction;

final class FriendRowHolder
    implements android.view.View.OnClickListener
{

    /**
     * Shared by every holder; -2 is the wrap-content layout value used until setButtonWidth is
     * called.
     */
    public static int buttonWidth = -2;
    final Button button;
    final Context context;
    final TextView nameText;
    final HashMap<String, BlockAction> blockStates;
    final ArrayList<String> selectedIds;
    final ThumbImageView thumbImage;

    FriendRowHolder(View view, HashMap<String, BlockAction> hashmap, ArrayList<String> arraylist)
    {
        button = (Button)view.findViewById(2131693566);
        nameText = (TextView)view.findViewById(2131693565);
        thumbImage = (ThumbImageView)view.findViewById(2131693564);
        blockStates = hashmap;
        selectedIds = arraylist;
        context = view.getContext();
        button.getLayoutParams().width = buttonWidth;
        button.setBackgroundResource(2130840332);
        button.setTextColor(button.getResources().getColorStateList(2131624580));
    }

    public static void setButtonWidth(int i)
    {
        buttonWidth = i;
    }

    private void updateButtonText()
    {
        String s;
        // Text and selected state follow the current selection, so setting selected again here
        // leaves it unchanged.
        if(button.isSelected())
        {
            s = context.getString(2131167505);
            button.setSelected(true);
        } else
        {
            s = context.getString(2131167498);
            button.setSelected(false);
        }
        button.setText(s);
    }

    private void updateNameColor()
    {
        if(button.isSelected())
            nameText.setTextColor(context.getResources().getColor(2131624464));
        else
            nameText.setTextColor(context.getResources().getColor(2131624463));
    }

    final void bind(Cursor cursor)
    {
        FriendRowDataSource<Cursor> friendrowdatasource = ContactDao.getCursorProvider();
        nameText.setText(friendrowdatasource.getSubtitle(cursor));
        String s = friendrowdatasource.getName(cursor);
        String s1 = friendrowdatasource.getLabel(cursor);
        thumbImage.setProfileImage(s, s1, friendrowdatasource.getThumbnailUrl(cursor), ThumbType.FRIEND_LIST);
        boolean flag;
        // Example: a contact stored as BLOCK shows unselected even if it is missing from
        // selectedIds; with no entry, a contact missing from selectedIds, or any contact when that
        // list is null, shows selected.
        if(blockStates.containsKey(s))
            flag = blockStates.get(s) == BlockAction.UNBLOCK;
        else
            flag = selectedIds == null || !selectedIds.contains(s);
        button.setSelected(flag);
        updateButtonText();
        // The contact name is kept as the button tag so onClick knows which key to write in
        // blockStates.
        button.setTag(s);
        button.setOnClickListener(this);
        ViewUtils.expandTouchArea(button, new Rect(12, 18, 12, 16));
        updateNameColor();
    }

    public final void onClick(View view)
    {
        // Selected means UNBLOCK and unselected means BLOCK; each click replaces the contact's
        // entry in the map.
        button.setSelected(button.isSelected() ^ true);
        updateButtonText();
        updateNameColor();
        if(button.isSelected())
            blockStates.put((String)button.getTag(), BlockAction.UNBLOCK);
        else
            blockStates.put((String)button.getTag(), BlockAction.BLOCK);
    }
}
