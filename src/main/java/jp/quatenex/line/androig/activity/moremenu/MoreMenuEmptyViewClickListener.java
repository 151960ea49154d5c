/*
 * Retry handler for the category list's error view: hides R.id.list_empty, shows R.id.list_list,
 * then calls reload on the activity.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.view.View;
import android.widget.ListView;

import jp.quatenex.line.androig.R;

final class MoreMenuEmptyViewClickListener implements View.OnClickListener {
    final MoreCategoryListActivity activity;

    MoreMenuEmptyViewClickListener(MoreCategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MoreCategoryListActivity activity = this.activity;
        View errorView = activity.findViewById(R.id.list_empty);
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
            ListView listView = (ListView) activity.findViewById(R.id.list_list);
            if (listView != null) {
                listView.setVisibility(View.VISIBLE);
            }
        }
        // reload runs even when neither view is found, so the retry still happens on a layout
        // without them.
        activity.reload();
    }
}
