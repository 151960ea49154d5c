/*
 * Maps the chosen chooser item to an action: index 0 starts the camera, 1 the gallery, and 2
 * removes the current picture.
 */
package jp.quatenex.line.androig.activity.channel.profile;

import android.content.DialogInterface;

import unnamed.AccountSession;
import unnamed.StringUtils;

final class ProfileOptionClickListener
    implements android.content.DialogInterface.OnClickListener
{

    final ChangeLineProfileActivity activity;

    public ProfileOptionClickListener(ChangeLineProfileActivity changelineprofileactivity)
    {
        activity = changelineprofileactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        switch (i)
        {
        case 0:
            activity.startCameraCapture();
            break;

        case 1:
            activity.startGalleryPick();
            break;

        case 2:
            // The picture path is checked again at click time; if it is blank, item 2 falls
            // through to a canceled finish like any unknown index.
            if (StringUtils.isNotBlank(AccountSession.getInstance().getPicturePath()))
            {
                activity.uploadBitmap(null);
                break;
            }
            // falls through

        default:
            activity.finishCanceled();
            break;
        }
    }
}
