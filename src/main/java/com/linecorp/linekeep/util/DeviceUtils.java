package com.linecorp.linekeep.util;

import android.content.res.Configuration;

import jp.quatenex.line.androig.common.AppHolder;

/**
 * Device and display facts the Keep screens adapt to.
 */
public final class DeviceUtils
{
    private DeviceUtils()
    {
    }

    /** Smallest screen side of 600dp or more. */
    public static boolean isTablet()
    {
        Configuration configuration = AppHolder.getApplication().getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600;
    }

    /** The Keep list is shown as thumbnails. */
    public static boolean isThumbnailMode()
    {
        return KeepPreferenceUtils.isThumbnailViewType();
    }
}
