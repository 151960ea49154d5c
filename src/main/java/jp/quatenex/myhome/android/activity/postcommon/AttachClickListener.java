/*
 * Routes a click on the attach-image view through the shared permission dialog. It hands the
 * dialog the task that toggles the sticker panel, plus the messages for denied access and for the
 * settings prompt.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.view.View;

import jp.quatenex.line.androig.R;

import unnamed.PermissionDialogs;

final class AttachClickListener implements View.OnClickListener {
    final PostEndInputHelper owner;

    AttachClickListener(PostEndInputHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        PermissionDialogs.showPermissionDialog(
                owner.activity,
                owner.activity.getPost(),
                new AttachDialogTask(this),
                R.string.access_media_denied,
                R.string.access_permission_setting_message);
    }
}
