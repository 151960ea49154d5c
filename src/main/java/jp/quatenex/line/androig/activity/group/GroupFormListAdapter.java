/*
 * List adapter for the group form. It shows every row from the activity's list helper and appends
 * one extra row, the activity's footer view, at the end.
 */
package jp.quatenex.line.androig.activity.group;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

final class GroupFormListAdapter extends BaseAdapter {

    final GroupFormActivity activity;

    GroupFormListAdapter(GroupFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // One more than the helper's count, to make room for the footer; e.g. 4 helper rows give
        // 5.
        return activity.listHelper.getCount() + 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // The position equal to the helper's count is the last one, so it is the footer.
        if (position == activity.listHelper.getCount()) {
            view = activity.footerView;
        } else {
            view = activity.listHelper.getView(true, position, convertView, parent);
        }
        return view;
    }
    
    @Override
    public int getViewTypeCount() {
        // The list view expects every type in 0 to 2, so the helper's types must stay in that
        // range; 2 is used for the footer.
        return 3;
    }
    
    @Override
    public int getItemViewType(int position) {
        int listViewType;
        if (position == activity.listHelper.getCount()) {
            listViewType = 2;
        } else {
            listViewType = activity.listHelper.getItemViewType(position);
        }
        return listViewType;
    }
}
