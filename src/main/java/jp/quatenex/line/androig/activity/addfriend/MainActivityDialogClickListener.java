/*
 * Opens the main screen when its dialog button is pressed; which button it was is ignored.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.content.DialogInterface;
import android.content.Intent;

import jp.quatenex.line.androig.activity.main.MainActivity;

final class MainActivityDialogClickListener implements DialogInterface.OnClickListener
{
    final AddfriendActivity activity;

    MainActivityDialogClickListener(final AddfriendActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which)
    {
        final Intent intent = MainActivity.createIntent(activity.getApplicationContext());
        // NEW_TASK is needed because the start goes through the application context, not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.getApplicationContext().startActivity(intent);
    }
}
