/*
 * When the take-video alert's button is clicked, this starts video capture through the activity
 * and then stores false under SHOW_TAKE_VIDEO_ALERT_PREFERENCE_KEY.
 */
package com.linecorp.linekeep.ui.main;

import android.content.DialogInterface;

import com.linecorp.linekeep.util.KeepPreferences;

final class TakeVideoAlertListener implements DialogInterface.OnClickListener {
    final KeepMainActivity activity;

    TakeVideoAlertListener(KeepMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.launchVideoCapture();
        KeepPreferences.getInstance(false).put("SHOW_TAKE_VIDEO_ALERT_PREFERENCE_KEY", false);
    }
}
