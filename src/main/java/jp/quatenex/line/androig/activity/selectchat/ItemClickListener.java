package jp.quatenex.line.androig.activity.selectchat;

import android.view.View;

/**
 * An entry of the selection bar (tagged with its id): tapping it takes it out of the selection.
 */
final class ItemClickListener implements View.OnClickListener
{
    final SelectChatInnerActivity activity;

    ItemClickListener(SelectChatInnerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        Object tag = view.getTag();
        if (!(tag instanceof String) || activity.adapter == null) {
            return;
        }
        String id = (String) tag;
        activity.adapter.selectedIds.remove(id);
        activity.adapter.selectionMap.remove(id);
        activity.adapter.refreshPages(false);
        activity.onSelectionChanged(false, id);
    }
}
