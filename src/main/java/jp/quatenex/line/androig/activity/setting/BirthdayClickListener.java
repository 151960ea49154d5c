/*
 * A tap on the birthday row starts SettingsBaseFragmentActivity with 22 under EXTRA_ID. It uses
 * startActivity, so no result comes back to the profile screen.
 */
package jp.quatenex.line.androig.activity.setting;

import android.content.Intent;
import android.view.View;

/**
 * The birthday row opens the birthday input page (settings page 22).
 */
final class BirthdayClickListener implements View.OnClickListener
{
    final SettingsProfileActivity activity;

    BirthdayClickListener(SettingsProfileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.startActivity(new Intent(activity, SettingsBaseFragmentActivity.class).putExtra(SettingsBaseFragmentActivity.EXTRA_ID, 22));
    }
}
