package com.linecorp.linekeep.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.File;

/**
 * File helpers for Keep items: local file of a uri, the upload option a picker returned, and the
 * device part of the user agent.
 */
public final class ContentFileUtil
{
    /** Intent extra in which the gallery picker returns the chosen image upload option. */
    public static final String EXTRA_UPLOAD_OPTION = "IMAGE_UPLOAD_OPTION_EXTRA_KEY";

    private ContentFileUtil()
    {
    }

    /** The local file a file: uri (or a plain path) names; null for other uris. */
    public static File toFile(Uri uri)
    {
        return KeepUriUtils.toFile(uri);
    }

    public static File getFile(Uri uri)
    {
        return toFile(uri);
    }

    /** The upload option the picker put in the result; 0 (default quality) when absent. */
    public static int getUploadOption(Intent intent)
    {
        return intent != null ? intent.getIntExtra(EXTRA_UPLOAD_OPTION, 0) : 0;
    }

    /** "Android OS version;device model" for the user agent. */
    public static String getAgentInfo()
    {
        return "Android OS " + Build.VERSION.RELEASE + ";" + Build.MODEL;
    }
}
