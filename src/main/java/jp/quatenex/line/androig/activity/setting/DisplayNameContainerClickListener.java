package jp.quatenex.line.androig.activity.setting;

import android.content.Intent;
import android.view.View;

/**
 * The account row under the picture (e-mail or phone number) opens the account settings.
 * bindDisplayName replaces it right away with the listener for the row's state.
 */
final class DisplayNameContainerClickListener implements View.OnClickListener
{
    final SettingsProfileActivity activity;

    DisplayNameContainerClickListener(SettingsProfileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.startActivity(new Intent(activity, SettingsAccountActivity.class));
    }
}
