package com.linecorp.linekeep.util;

import java.io.File;

/**
 * Where Keep keeps downloaded originals on the device.
 */
public final class KeepFileManager
{
    private KeepFileManager()
    {
    }

    /** The cached original of a content; the file may not exist. */
    public static File getCachedFile(String contentId)
    {
        return new File(VideoSizeUtil.getRawImageDir(), contentId);
    }
}
