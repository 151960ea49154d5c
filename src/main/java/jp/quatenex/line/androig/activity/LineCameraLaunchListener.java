/*
 * Dialog click handler for PhotoActivity. Whichever button is pressed, it starts the intent that
 * IntentUtils.createPackageIntent builds for the fixed package name given here.
 */
package jp.quatenex.line.androig.activity;

import android.content.DialogInterface;

import jp.quatenex.line.androig.util.IntentUtils;

final class LineCameraLaunchListener implements DialogInterface.OnClickListener {
    final PhotoActivity activity;

    LineCameraLaunchListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.startActivity(IntentUtils.createPackageIntent("jp.quatenex.linecamera.android"));
    }
}
