/*
 * Acts on the choice made in the long-press menu of a recommended row: index 0 fetches friend info
 * for the row's mid, and index 1 shows a message dialog naming the person, whose button sends a
 * friend request for that mid.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.content.DialogInterface;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.view.DialogUtils;

final class ItemActionDialogClickListener implements DialogInterface.OnClickListener
{
    final RecommendedItemLongClickListener parent;
    final RowItem item;

    ItemActionDialogClickListener(final RecommendedItemLongClickListener parent, final RowItem item)
    {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which)
    {
        // which is the index into the items array built by RecommendedItemLongClickListener, so
        // the order there must match these cases.
        switch (which)
        {
            case 0: // 友だち追加
                parent.activity.fetchFriendInfo(item.mid);
                break;

            case 1: // 非表示にするボタンのクリック
            {
                String displayName = item.displayName;
                AddfriendActivity activity = parent.activity;
                DialogUtils.showMessageDialog(activity.context,
                        null,
                        activity.context.getString(R.string.fl_invite_recommend_text_hide_from_list_dialog_msg, displayName),
                        new RetryDialogClickListener(parent.activity, item.mid));
            }
                break;
        }
    }
}
