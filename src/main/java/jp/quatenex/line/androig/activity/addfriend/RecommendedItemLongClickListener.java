/*
 * Shows an action menu on long press of a recommended row, titled with the person's display name,
 * with add-friend and edit-list items handled by ItemActionDialogClickListener.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.view.View;
import android.widget.AdapterView;

import jp.quatenex.line.androig.R;

import unnamed.AlertDialogBuilder;

final class RecommendedItemLongClickListener implements AdapterView.OnItemLongClickListener
{
    final AddfriendActivity activity;

    RecommendedItemLongClickListener(final AddfriendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(final AdapterView<?> parent, final View view, final int position, final long id)
    {
        if (activity.recommendAdapter != null)
        {
            final RowItem item = activity.recommendAdapter.findItem(position);
            if (item != null)
            {
                if (item.isRecommendRow)
                {
                    // The order of these two items fixes the which values 0 and 1 that
                    // ItemActionDialogClickListener handles.
                    CharSequence[] items = new CharSequence[] {
                            activity.getString(R.string.fl_addfriend_btn_addfriend),
                            activity.getString(R.string.fl_invite_recommend_edit_list_dialog_title)
                    };
                    new AlertDialogBuilder(activity)
                    .setTitle(item.displayName)
                    .setItems(items, new ItemActionDialogClickListener(this, item))
                    .show();
                }
                // Any found row consumes the long press, even one that shows no menu; false comes
                // back only without an adapter or row.
                return true;
            }
        }
        return false;
    }
}
