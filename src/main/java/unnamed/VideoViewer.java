package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * Plays a video that is still on the device (a path or a content/file uri) in the system's video
 * viewer.
 */
public final class VideoViewer {

    private VideoViewer() {
    }

    public static void open(Activity activity, String source) {
        if (activity == null || TextUtils.isEmpty(source)) {
            return;
        }
        final Uri uri = source.indexOf("://") > 0 ? Uri.parse(source) : Uri.fromFile(new File(source));
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no viewer installed: nothing to show
        }
    }
}
