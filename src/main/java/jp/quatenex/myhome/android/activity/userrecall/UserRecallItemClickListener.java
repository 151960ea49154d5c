/*
 * Handles a tap on a suggestion by inserting the tapped row's mid and name as a recall with hasAt
 * true, so the typed '@query' range is replaced.
 */
package jp.quatenex.myhome.android.activity.userrecall;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

final class UserRecallItemClickListener implements AdapterView.OnItemClickListener
{
    final UserRecallEditText editText;

    UserRecallItemClickListener(UserRecallEditText userrecallEditText)
    {
        this.editText = userrecallEditText;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        // getItem moves the shared cursor to position, so both reads come from the tapped row.
        this.editText.insertRecall(UserRecallAdapter.getMid((Cursor)this.editText.adapter.getItem(position)), UserRecallAdapter.getName((Cursor)this.editText.adapter.getItem(position)), true);
    }
}
