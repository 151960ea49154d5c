package com.linecorp.linekeep.util;

/**
 * Display settings of Keep lists.
 */
public final class KeepConfig
{
    private KeepConfig()
    {
    }

    /** Lists show their items without date sections (the thumbnail grid). */
    public static boolean isFlatListMode()
    {
        return KeepPreferenceUtils.isThumbnailViewType();
    }
}
