package com.linecorp.linekeep.ui.main;

import android.content.DialogInterface;

import com.linecorp.linekeep.ui.DetailConstants;

import unnamed.KeepSessionManager;
import unnamed.ListLoaderFactory;

/**
 * The user accepted the mobile-data warning for saving: reloads the list and enters select mode
 * for saving to the device.
 */
final class SaveSelectWarningListener implements DialogInterface.OnClickListener
{
    final KeepMainActivity activity;

    SaveSelectWarningListener(KeepMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        if (which != DialogInterface.BUTTON_POSITIVE)
        {
            activity.selectType = ActionType.NOT_SELECTED;
            return;
        }
        activity.getSupportLoaderManager().restartLoader(ListLoaderFactory.getDefaultCount(), null, activity).forceLoad();
        activity.enterSelectMode();
        KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_MOREMENU_SAVE);
    }
}
