/*
 * Click handler that empties the group form's name field by setting its text to an empty string.
 */
package jp.quatenex.line.androig.activity.group;

import android.view.View;

final class GroupFormClearTextClickListener implements View.OnClickListener {

    final GroupFormActivity activity;

    GroupFormClearTextClickListener(GroupFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.nameEditText.setText("");
    }
}
