/*
 * Opens the QR share dialog for inviting contacts, the same steps the INVITE tab takes without its
 * event logging.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.view.View;

import java.util.Locale;

import unnamed.AccountSession;

final class InviteContactsClickListener implements View.OnClickListener
{
    final AddfriendActivity activity;

    InviteContactsClickListener(final AddfriendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v)
    {
        // The locale is set first, before the dialog is shown.
        AccountSession.getInstance().setLocale(Locale.CHINA);
        QrShareHelper.showShareDialog(activity);
    }
}
