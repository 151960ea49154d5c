/*
 * Hides the soft keyboard whenever a row of the post end list is tapped; the tapped position and
 * id are not used.
 */
package jp.quatenex.myhome.android.activity.postend;

import android.view.View;
import android.widget.AdapterView;

final class PostEndItemClickListener implements AdapterView.OnItemClickListener
{
    final PostEndListViewHelper listHelper;

    PostEndItemClickListener(PostEndListViewHelper listHelper)
    {
        this.listHelper = listHelper;
    }

    @Override
    public final void onItemClick(AdapterView<?> listView, View targetView, int position, long id)
    {
        this.listHelper.activity.hideSoftInput();
    }
}
