package com.linecorp.linekeep.util;

import android.net.Uri;

import java.io.File;

/**
 * The local file behind a Keep item's uri.
 */
public final class KeepUriUtils
{
    private KeepUriUtils()
    {
    }

    /** The file a file: uri (or a bare path) names; null for other uris. */
    public static File toFile(Uri uri)
    {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            String path = uri.getPath();
            return path != null ? new File(path) : null;
        }
        return null;
    }
}
