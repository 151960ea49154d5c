package jp.quatenex.line.androig.activity.setting;

import android.content.Intent;
import android.view.View;

/**
 * While no user ID is set, the ID row opens the page for choosing one (settings page 18).
 */
final class UserIdClickListener implements View.OnClickListener
{
    final SettingsProfileActivity activity;

    UserIdClickListener(SettingsProfileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.startActivity(new Intent(activity, SettingsBaseFragmentActivity.class).putExtra(SettingsBaseFragmentActivity.EXTRA_ID, 18));
    }
}
