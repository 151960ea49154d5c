/*
 * Confirmation callback for capturing while items are selected: it clears the host's selection
 * first, then opens the camera through MediaLauncher.launchCamera.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

final class CaptureClickListener implements DialogInterface.OnClickListener {
    final Activity activity;
    final MediaLauncher launcher;

    CaptureClickListener(final MediaLauncher launcher, final Activity activity) {
        super();
        this.launcher = launcher;
        this.activity = activity;
    }

    public final void onClick(final DialogInterface dialogInterface, final int n) {
        launcher.host.clearSelection2();
        this.launcher.launchCamera(this.activity);
    }
}
