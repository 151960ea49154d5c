/*
 * Handles a row tap by reading the row's mid and checked state, then changing the adapter's live
 * checked map. Present mode only toggles and redraws. Other modes also keep the chip panel, the
 * select-all state and the count in step with the map.
 */
package jp.quatenex.line.androig.activity.choosemember;

import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

import unnamed.StringUtils;

/**
 * A tap checks or unchecks a friend. In present mode only one friend can be picked, and the panel
 * of chips is not used. Checking beyond the policy's limit shows the limit message instead.
 */
final class MemberItemClickListener implements AdapterView.OnItemClickListener
{
    final ChooseMemberActivity activity;
    final boolean presentMode;

    MemberItemClickListener(ChooseMemberActivity activity, boolean presentMode)
    {
        this.activity = activity;
        this.presentMode = presentMode;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        MemberAdapter adapter = activity.memberAdapter;
        MemberAdapter.RowItem item = adapter.getRowItem(position);
        // Rows with no mid, such as a position outside the cursor, are ignored.
        if(item.getMid() == null)
            return;
        // The live map, so the sizes read below already include the change made in this tap.
        Map<String, Boolean> checked = adapter.getCheckedMap();
        if(presentMode)
        {
            adapter.setChecked(item.getMid(), !item.isChecked());
            adapter.notifyDataSetChanged();
            // An empty map after the toggle resets the count to zero; otherwise only the button
            // state is refreshed.
            if(checked.isEmpty())
                activity.updateSelectedCount(0);
            else
                activity.updateButtonState();
            return;
        }
        if(item.isChecked())
        {
            adapter.setChecked(item.getMid(), false);
            activity.setMemberSelected(false, item.getMid());
            activity.updateSelectAllState(false);
        } else
        {
            int max = activity.selectionPolicy.getMaxCount();
            // Ignored mids count toward the limit. Example: with max 499 and 3 ignored mids, a new
            // check is refused once 496 are checked.
            if(checked.size() + activity.ignoredMids.size() >= max)
            {
                // The count passed is the room left after the ignored mids, 496 in that example.
                String message = activity.selectionPolicy.getLimitMessage(activity.getResources(), max - activity.ignoredMids.size());
                if(StringUtils.isNotEmpty(message))
                    jp.quatenex.line.androig.common.view.DialogUtils.showAlert(activity, null, message, null);
                return;
            }
            adapter.setChecked(item.getMid(), true);
            activity.setMemberSelected(true, item.getMid());
        }
        activity.updateSelectedCount(checked.size());
        adapter.notifyDataSetChanged();
    }
}
