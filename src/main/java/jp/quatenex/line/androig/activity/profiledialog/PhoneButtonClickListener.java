/*
 * Handles the phone button: it tracks the tap, then shows one of two dialogs. If VoipInfo reports
 * a call in progress, it shows a notice whose button only closes it; otherwise it shows a
 * confirmation whose listener places a paid call. The listener holds the number and display name,
 * which those dialogs read through their parent reference.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.view.View;

import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.common.view.DialogUtils;

import unnamed.AlertDialogBuilder;
import unnamed.VoipInfo;

final class PhoneButtonClickListener implements View.OnClickListener
{
    PhoneButtonClickListener(ProfileDialog dialog, String phoneNumber, String displayName)
    {
        this.dialog = dialog;
        this.phoneNumber = phoneNumber;
        this.displayName = displayName;
    }

    final ProfileDialog dialog;
    final String phoneNumber;
    final String displayName;

    @Override
    public final void onClick(View view)
    {
        dialog.popupTracker.track(GaEvent.POPUP_BUTTON_PHONE);
        // The check runs at tap time, so a call started after the profile dialog opened still
        // leads to the notice.
        if (VoipInfo.isOnCalling())
        {
            (new AlertDialogBuilder(dialog.context)).setMessage(dialog.context.getString(0x7f071055))
                                                    .setPositiveButton(dialog.context.getString(0x7f07052b),
                                                                       new CancelDialogClickListener(this))
                                                    .show();
        }
        else
        {
            // The texts come from string resources, and the new PaidCallClickListener reads
            // phoneNumber and displayName back from this listener.
            DialogUtils.showConfirmDialog(
                dialog.context,
                                          dialog.context.getString(0x7f070788),
                                          dialog.context.getString(0x7f07052f),
                                          new PaidCallClickListener(this)
                                          );
        }
    }
}
