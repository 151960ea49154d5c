/*
 * Posted when the image request succeeds. It hides progress, opens the main screen for the new id
 * if openMainOnFinish is set, then finishes the form.
 */
package jp.quatenex.line.androig.activity.group;

import android.content.Intent;

import jp.quatenex.line.androig.activity.main.MainActivity;

final class GroupFormSuccessRunnable implements Runnable {

    final GroupFormCallbackAdapter parentCallback;
    final String id;

    GroupFormSuccessRunnable(GroupFormCallbackAdapter parentCallback, String id) {
        this.parentCallback = parentCallback;
        this.id = id;
    }

    @Override
    public void run() {
        parentCallback.activity.activityHelper.hideProgress();
        if (parentCallback.activity.openMainOnFinish) {
        	Intent intent = MainActivity.newIntent(parentCallback.activity.context, id);
            // NEW_TASK is added before startActivity; the form finishes whether or not the main
            // screen was started.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        	parentCallback.activity.startActivity(intent);
        }
        parentCallback.activity.finish();
    }
}
