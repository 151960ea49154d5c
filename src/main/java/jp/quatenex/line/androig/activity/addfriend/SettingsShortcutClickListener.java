/*
 * Opens SettingsBaseFragmentActivity with extra_id 8, the same Intent AutoAddSettingsClickListener
 * builds but without its analytics event.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;

final class SettingsShortcutClickListener implements View.OnClickListener
{
    final AddfriendActivity activity;

    SettingsShortcutClickListener(final AddfriendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view)
    {
        // The Intent is started from the activity, so it opens in the current task with no extra
        // flags.
        activity.startActivity(new Intent(activity, SettingsBaseFragmentActivity.class)
                .putExtra("extra_id", 8));
    }
}
