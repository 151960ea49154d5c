/*
 * Dialog button handler that calls addMember on the form activity with the stored string,
 * whichever button index was pressed.
 */
package jp.quatenex.line.androig.activity.group;

import android.content.DialogInterface;

final class GroupFormRetryClickListener implements android.content.DialogInterface.OnClickListener {

    final GroupFormActivity activity;
    final String message;

    GroupFormRetryClickListener(GroupFormActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int what) {
        activity.addMember(message);
    }
}
