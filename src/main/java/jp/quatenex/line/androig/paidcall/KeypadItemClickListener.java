/*
 * Passes a tap on an autocomplete row to PaidCallMainActivity.onContactSelected with the row
 * position, which indexes the activity's contacts list; the view and id are ignored.
 */
package jp.quatenex.line.androig.paidcall;

import android.view.View;
import android.widget.AdapterView;

final class KeypadItemClickListener implements AdapterView.OnItemClickListener {
    final PaidCallMainActivity activity;

    KeypadItemClickListener(PaidCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.onContactSelected(position);
    }
}
