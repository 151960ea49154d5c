/*
 * Click listener that opens the identity credential setting activity, building an explicit intent
 * from the fragment's context and starting it through the fragment.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.activity.multidevice.IdentityCredentialSettingActivity;

final class IdentityCredentialClickListener implements View.OnClickListener {

    IdentityCredentialClickListener(final SettingsIdentityCredentialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final Intent settingIntent = new Intent(fragment.context, IdentityCredentialSettingActivity.class);
        fragment.startActivity(settingIntent);
    }

    final SettingsIdentityCredentialFragment fragment;
}
