/*
 * A friend row for member picking, with its checkbox shown and status message hidden from
 * construction. bindRowChecked fills the row from the cursor through the base class, then sets the
 * checkbox.
 */
package jp.quatenex.line.androig.activity.choosemember;

import android.content.Context;
import android.database.Cursor;

import jp.quatenex.line.androig.customview.friend.FriendBasicRowView;
import jp.quatenex.line.androig.customview.friend.FriendRowDataSource;

public class ChooseMemberRowView extends FriendBasicRowView
{

    public ChooseMemberRowView(Context context)
    {
        super(context);
        setCheckboxVisibility(0);
        setStatusMessageVisible(false);
    }

    /**
     * The checkbox is set after bindRow, so the given state is what the row ends up showing.
     */
    public final void bindRowChecked(Cursor cursor, FriendRowDataSource<Cursor> friendrowdatasource, boolean flag)
    {
        bindRow(cursor, friendrowdatasource);
        setCheckbox(flag);
    }
}
