/*
 * Builds the list of storage root paths. The primary external storage directory comes first, then
 * the root of each app-specific external files directory, found by cutting its path just before
 * /Android/data/. Roots already listed are skipped.
 */
package jp.quatenex.gallery.android.media;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

import jp.quatenex.line.androig.common.AppHolder;

/**
 * The storage roots media may live on: the primary external storage first, then any secondary
 * (removable) storage.
 */
public class MediaRootProvider {

    private static final String ANDROID_DATA = "/Android/data/";

    public String[] getRootPaths() {
        ArrayList<String> roots = new ArrayList<String>();
        File primary = Environment.getExternalStorageDirectory();
        if (primary != null) {
            roots.add(primary.getAbsolutePath());
        }
        Context context = AppHolder.getApplication();
        if (context != null) {
            File[] dirs = context.getExternalFilesDirs(null);
            if (dirs != null) {
                for (File dir : dirs) {
                    if (dir == null) {
                        continue;
                    }
                    // app dirs look like <root>/Android/data/<package>/files
                    String path = dir.getAbsolutePath();
                    // For example /storage/sdcard1/Android/data/pkg/files cuts to
                    // /storage/sdcard1. A path without the marker, or one starting with it (cut
                    // 0), is kept whole.
                    int cut = path.indexOf(ANDROID_DATA);
                    String root = cut > 0 ? path.substring(0, cut) : path;
                    // This also drops the primary root a second time, since its own app directory
                    // cuts back to the same path.
                    if (!roots.contains(root)) {
                        roots.add(root);
                    }
                }
            }
        }
        return roots.toArray(new String[roots.size()]);
    }
}
