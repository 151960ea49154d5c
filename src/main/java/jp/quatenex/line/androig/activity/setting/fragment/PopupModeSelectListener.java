/*
 * Stores the chosen popup mode for one screen state, with screenOn picking the active or the sleep
 * key. The dialog row index is turned into a PushMode and back into its index before it is
 * written, and then the fragment redraws.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;

import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.PushMode;

/**
 * A row of the popup mode dialog; rows follow PushMode's index. Picking the current mode only
 * closes the dialog.
 */
final class PopupModeSelectListener implements DialogInterface.OnClickListener
{
    final SettingsNotificationsFragment fragment;
    final int currentIndex;
    final boolean screenOn;

    PopupModeSelectListener(SettingsNotificationsFragment fragment, int currentIndex, boolean screenOn)
    {
        this.fragment = fragment;
        this.currentIndex = currentIndex;
        this.screenOn = screenOn;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        if (which == currentIndex) {
            return;
        }
        // Example: with screenOn false and row 2 picked, PushMode.fromIndex(2).getIndex() is
        // written under NOTI_POPUP_TYPE_SLEEP.
        GeneralKeyValueCache.setInt(screenOn ? GeneralKey.NOTI_POPUP_TYPE_ACTIVE : GeneralKey.NOTI_POPUP_TYPE_SLEEP,
                PushMode.fromIndex(which).getIndex());
        fragment.refreshSettings();
    }
}
