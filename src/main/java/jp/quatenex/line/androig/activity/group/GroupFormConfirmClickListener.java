/*
 * Click handler that calls the form activity's confirm method for any click, whichever view was
 * clicked.
 */
package jp.quatenex.line.androig.activity.group;

import android.view.View;

final class GroupFormConfirmClickListener implements View.OnClickListener {

    final GroupFormActivity activity;

    GroupFormConfirmClickListener(GroupFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.confirm();
    }
}
