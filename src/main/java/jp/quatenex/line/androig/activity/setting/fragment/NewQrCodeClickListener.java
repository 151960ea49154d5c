package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.activity.qrcode.MyQRCodeActivity;

/**
 * Opens the user's QR code, where a new code can be made.
 */
final class NewQrCodeClickListener implements View.OnClickListener
{
    final SettingsPrivacyFragment fragment;

    NewQrCodeClickListener(SettingsPrivacyFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        fragment.startActivity(new Intent(fragment.context, MyQRCodeActivity.class));
    }
}
