/*
 * Runnable that sets the form's name field to VISIBLE when it runs.
 */
package jp.quatenex.line.androig.activity.group;

import android.view.View;

final class GroupFormShowViewRunnable implements Runnable {

    final GroupFormActivity activity;

    GroupFormShowViewRunnable(GroupFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.nameEditText.setVisibility(View.VISIBLE);
    }
}
