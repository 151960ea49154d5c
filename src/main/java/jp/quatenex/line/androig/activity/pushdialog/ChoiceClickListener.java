/*
 * Built for one choice dialog with the currently checked row, the kind of setting and the row
 * labels. isPopup picks both the key (NOTI_POPUP_TYPE_ACTIVE or NOTI_POPUP_TYPE_SLEEP) and which
 * button gets the label (popupButton or optionButton). The stored value is the mode's index after
 * PushMode.fromIndex.
 */
package jp.quatenex.line.androig.activity.pushdialog;

import android.content.DialogInterface;

import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.PushMode;

/**
 * A row of the popup/option choice dialog: stores the picked mode (the row index is the mode's
 * index) and shows its label on the button.
 */
final class ChoiceClickListener implements DialogInterface.OnClickListener
{
    final PushSettingsView settings;
    final int checkedItem;
    final boolean isPopup;
    final String[] labels;

    ChoiceClickListener(final PushSettingsView settings, final int checkedItem, final boolean isPopup, final String[] labels)
    {
        this.settings = settings;
        this.checkedItem = checkedItem;
        this.isPopup = isPopup;
        this.labels = labels;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which)
    {
        dialog.dismiss();
        // Picking the checked row again, or any index outside labels (dialog button ids are
        // negative), changes nothing; the dialog is already dismissed either way.
        if (which == checkedItem || which < 0 || which >= labels.length)
        {
            return;
        }
        GeneralKeyValueCache.setInt(isPopup ? GeneralKey.NOTI_POPUP_TYPE_ACTIVE : GeneralKey.NOTI_POPUP_TYPE_SLEEP,
                PushMode.fromIndex(which).getIndex());
        if (isPopup)
        {
            settings.popupButton.withDescriptionText(labels[which]);
        }
        else
        {
            settings.optionButton.withDescriptionText(labels[which]);
        }
    }
}
