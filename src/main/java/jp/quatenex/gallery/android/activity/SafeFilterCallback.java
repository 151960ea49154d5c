package jp.quatenex.gallery.android.activity;

import android.widget.Toast;

import jp.quatenex.line.androig.R;

/**
 * Result of the safe-filter check of the image at url (see unnamed.SafeFilterLoader): the user is
 * told whether the server's file really is an image, and the pages are redrawn.
 */
public final class SafeFilterCallback {

    final ChatPhotoDetailActivity activity;
    final String url;

    SafeFilterCallback(ChatPhotoDetailActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    /** safe: the file at url is an image; false when it is something else or can't be read. */
    public final void onChecked(boolean safe) {
        if (activity.isFinishing()) {
            return;
        }
        Toast.makeText(activity, safe ? R.string.gallery_safe_filter_check : R.string.gallery_safe_filter_suspect,
                Toast.LENGTH_SHORT).show();
        if (activity.pagerAdapter != null) {
            activity.pagerAdapter.refresh();
        }
    }
}
