/*
 * Routes a click on the bottom bar through the shared permission dialog, with the same
 * denied-access and settings messages as the attach view, but hands it a task whose run does
 * nothing.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.view.View;

import jp.quatenex.line.androig.R;

import unnamed.PermissionDialogs;

final class AttachButtonListener implements View.OnClickListener {
    final PostEndInputHelper owner;

    AttachButtonListener(PostEndInputHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        PermissionDialogs.showPermissionDialog(
                owner.activity,
                owner.activity.getPost(),
                new NoopTask(this),
                R.string.access_media_denied,
                R.string.access_permission_setting_message
        );
    }
}
