/*
 * Dialog button handler on the terms-upgrade confirmation that opens the settings screen with
 * extra_id 11 and its header hidden.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;
import android.content.Intent;

import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;

final class UpgradeTosClickListener implements DialogInterface.OnClickListener
{
    final ConfirmUpgradeTosActivity activity;
    
    UpgradeTosClickListener(final ConfirmUpgradeTosActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        // A click is ignored once the activity is finishing, so a closing screen does not start a
        // new one.
        if (!this.activity.isFinishing()) {
            final Intent setClass = new Intent(this.activity, SettingsBaseFragmentActivity.class);
            setClass.putExtra("extra_id", 11);
            setClass.putExtra("hide-header", true);
            this.activity.startActivity(setClass);
        }
    }
}
