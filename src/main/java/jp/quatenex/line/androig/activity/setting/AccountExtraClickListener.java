/*
 * Opens SettingsBaseFragmentActivity when the attached view is clicked. The Intent is built from
 * the owning SettingsAccountActivity's context and carries 11 under the "extra_id" extra.
 */
package jp.quatenex.line.androig.activity.setting;

import android.content.Intent;
import android.view.View;

final class AccountExtraClickListener implements View.OnClickListener
{
	final SettingsAccountActivity activity;
    
    AccountExtraClickListener(final SettingsAccountActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view)
    {
        activity.startActivity(new Intent(activity.context, SettingsBaseFragmentActivity.class).putExtra("extra_id", 11));
    }
}
