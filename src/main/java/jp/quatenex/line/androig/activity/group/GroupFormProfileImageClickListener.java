/*
 * Click handler that opens the group profile image settings screen for a result with request code
 * 2. This keeps it apart from code 1, used for the member chooser.
 */
package jp.quatenex.line.androig.activity.group;

import android.view.View;

import jp.quatenex.line.androig.activity.setting.SettingsGroupProfileImageActivity;

final class GroupFormProfileImageClickListener implements View.OnClickListener {

    final GroupFormActivity activity;

    GroupFormProfileImageClickListener(GroupFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivityForResult(SettingsGroupProfileImageActivity.newIntent(activity.context), 2);
    }
}
