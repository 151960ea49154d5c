/*
 * Handles the confirm button of the dialog shown when the ringtone app is not available, by
 * starting the intent from RingtoneAppHelper.createIntent.
 */
package jp.quatenex.line.androig.ringtone.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;

import unnamed.RingtoneAppHelper;
import unnamed.AppResources;

final class OpenRingtoneAppListener
        implements DialogInterface.OnClickListener {
    final RingtoneSettingActivity activity;

    OpenRingtoneAppListener(RingtoneSettingActivity parent) {
        activity = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        Intent intent = RingtoneAppHelper.createIntent();
        try {
            // A null intent and any exception from startActivity, such as no activity handling the
            // intent, both end in the same settings error message shown through the activity's
            // ToastHelper.
            if (intent != null) {
                activity.startActivity(intent);
            } else {
                Resources resources = activity.getResources();
                String message = resources.getString(AppResources.settings_ringtone_error);
                activity.messageHelper.showMessage(message);
            }
        } catch (Exception e) {
            Resources resources = activity.getResources();
            String message = resources.getString(AppResources.settings_ringtone_error);
            activity.messageHelper.showMessage(message);
        }
    }
}
