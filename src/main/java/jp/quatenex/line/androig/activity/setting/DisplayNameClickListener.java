package jp.quatenex.line.androig.activity.setting;

import android.content.Intent;
import android.view.View;

/**
 * The account row shows the registered e-mail or phone number; a tap opens the account settings.
 */
final class DisplayNameClickListener implements View.OnClickListener
{
    final SettingsProfileActivity activity;

    DisplayNameClickListener(SettingsProfileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.startActivity(new Intent(activity, SettingsAccountActivity.class));
    }
}
