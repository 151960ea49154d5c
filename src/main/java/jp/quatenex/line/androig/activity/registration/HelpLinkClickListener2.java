/*
 * Click handler on the phone-number change confirmation screen that opens a fixed help page inside
 * the settings web-view screen, started from the confirmation activity itself.
 */
package jp.quatenex.line.androig.activity.registration;

import android.net.Uri;
import android.view.View;

import jp.quatenex.line.androig.activity.setting.fragment.SettingsWebViewFragment;

final class HelpLinkClickListener2 implements View.OnClickListener
{
    final ConfirmChangePhoneNumberActivity activity;
    
    HelpLinkClickListener2(final ConfirmChangePhoneNumberActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.activity.startActivity(SettingsWebViewFragment.createIntent(this.activity, Uri.parse("https://help.messenger.example/android/categoryId/20000013/"), -1, true));
    }
}
