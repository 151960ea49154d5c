package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;

import unnamed.NotiSettingsManager;

/**
 * After a passcode was set, message previews were turned off; the dialog's only row turns them
 * back on.
 */
final class ShowPreviewDialogListener implements DialogInterface.OnClickListener
{
    final SettingsPrivacyFragment fragment;

    ShowPreviewDialogListener(SettingsPrivacyFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        if (which == 0) {
            NotiSettingsManager.setShowPreviewEnabled(true);
        }
        dialog.dismiss();
    }
}
