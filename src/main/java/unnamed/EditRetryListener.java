/*
 * Dialog callback that repeats MediaLauncher.startEdit after the original-quality warning;
 * startEdit set host.pendingResult before showing that warning, so this second call skips it and
 * goes on to the editor checks.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import jp.quatenex.gallery.android.media.MediaItem;

final class EditRetryListener implements DialogInterface.OnClickListener {
    final Activity activity;
    final MediaItem item;
    final MediaLauncher launcher;

    EditRetryListener(final MediaLauncher launcher, final Activity activity, final MediaItem item) {
        this.launcher = launcher;
        this.activity = activity;
        this.item = item;
    }

    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.launcher.startEdit(this.activity, this.item);
    }
}
