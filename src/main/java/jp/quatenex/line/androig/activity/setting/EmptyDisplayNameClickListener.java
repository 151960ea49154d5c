package jp.quatenex.line.androig.activity.setting;

import android.content.Intent;
import android.view.View;

/**
 * No e-mail or phone number is registered yet; a tap opens the account settings to enter one.
 */
final class EmptyDisplayNameClickListener implements View.OnClickListener
{
    final SettingsProfileActivity activity;

    EmptyDisplayNameClickListener(SettingsProfileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.startActivity(new Intent(activity, SettingsAccountActivity.class));
    }
}
