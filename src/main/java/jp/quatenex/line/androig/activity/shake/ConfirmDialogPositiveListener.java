package jp.quatenex.line.androig.activity.shake;

import android.content.DialogInterface;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;

/**
 * Location is off: opens the location settings, and the screen goes back to waiting.
 */
final class ConfirmDialogPositiveListener implements DialogInterface.OnClickListener
{
    final ShakeActivity activity;

    ConfirmDialogPositiveListener(ShakeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.resetShake();
        try
        {
            activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
        catch (ActivityNotFoundException e)
        {
            // no settings screen for location on this device
        }
    }
}
