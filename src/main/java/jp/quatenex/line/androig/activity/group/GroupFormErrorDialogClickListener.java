/*
 * Dialog button handler for the update-failure dialog. Any press, whatever its button index, calls
 * retry on the form activity, reached through the runnable's parent callback.
 */
package jp.quatenex.line.androig.activity.group;

import android.content.DialogInterface;

final class GroupFormErrorDialogClickListener implements android.content.DialogInterface.OnClickListener {

    final GroupFormErrorDialogRunnable errorRunnable;

    GroupFormErrorDialogClickListener(GroupFormErrorDialogRunnable errorRunnable) {
        this.errorRunnable = errorRunnable;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        errorRunnable.parentCallback.activity.retry();
    }
}
