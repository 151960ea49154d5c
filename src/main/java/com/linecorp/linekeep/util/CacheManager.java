package com.linecorp.linekeep.util;

import java.io.File;

import jp.quatenex.line.androig.common.util.io.FileCopier;
import unnamed.KeepAccessWrapper;

/**
 * The files Keep caches on the device (downloaded originals and thumbnails) under the Keep
 * storage folder. clear removes them all, e.g. when the account's Keep data is dropped.
 */
public final class CacheManager
{
    private static CacheManager instance;

    private final File cacheDir;

    private CacheManager(File cacheDir)
    {
        this.cacheDir = cacheDir;
    }

    /** The shared instance; with create false it may be null when none was made yet. */
    public static synchronized CacheManager getInstance(boolean create)
    {
        if (instance == null && create)
        {
            instance = new CacheManager(new File(KeepAccessWrapper.getStoragePath(), "cache"));
        }
        return instance;
    }

    public final File getCacheDir()
    {
        if (!cacheDir.isDirectory())
        {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    /** Deletes every cached file; the folder itself stays. */
    public final void clear()
    {
        if (cacheDir.isDirectory())
        {
            FileCopier.delete(cacheDir, null, false);
        }
    }
}
