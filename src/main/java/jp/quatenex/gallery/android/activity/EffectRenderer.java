/*
 * Click handler for a dialog button that dismisses the dialog and then opens a market details page
 * through a view intent. If no app can handle the intent, the activity shows its not-found message
 * instead.
 */
package jp.quatenex.gallery.android.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Update" of the photo editor update prompt: opens the editor's store page.
 */
final class EffectRenderer implements DialogInterface.OnClickListener {

    final ChatPhotoDetailActivity activity;

    EffectRenderer(ChatPhotoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=jp.quatenex.linecamera.android")));
        } catch (ActivityNotFoundException e) {
            activity.showLineCameraNotFound();
        }
    }
}
