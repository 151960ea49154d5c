package jp.quatenex.line.androig.activity.setting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import jp.quatenex.line.androig.music.MusicManager;

/**
 * The profile picture and its camera icon: a menu to take a photo, pick one from the gallery,
 * cancel, or (when a picture is set) pick the profile music.
 */
final class ProfileImageClickListener implements View.OnClickListener
{
    final SettingsProfileActivity activity;

    ProfileImageClickListener(SettingsProfileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        new AlertDialog.Builder(activity)
            .setItems(activity.isStorageAvailable(), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    switch (which)
                    {
                    case 0:
                        activity.startCameraCapture();
                        break;
                    case 1:
                        activity.startGalleryPick();
                        break;
                    case 3:
                        MusicManager.openProfile(activity);
                        break;
                    default:
                        dialog.dismiss();
                        break;
                    }
                }
            })
            .show();
    }
}
