package com.linecorp.linekeep.util;

/**
 * Named Keep settings on top of KeepPreferences.
 */
public final class KeepPreferenceUtils
{
    static final String KEY_ALL_TAB_VIEW_TYPE = "KEEP_ALL_TAB_VIEW_TYPE_PREFERENCE_KEY";
    static final String KEY_MOBILE_DATA_WARNING_SHOWN = "KEEP_MOBILE_DATA_WARNING_SHOWN_PREFERENCE_KEY";
    static final String KEY_IMAGE_UPLOAD_OPTION = "IMAGE_UPLOAD_OPTION_EXTRA_KEY";

    private KeepPreferenceUtils()
    {
    }

    public static KeepPreferences getPreferences(boolean perUser)
    {
        return KeepPreferences.getInstance(perUser);
    }

    /** The all tab shows a thumbnail grid instead of a list. */
    public static boolean isThumbnailViewType()
    {
        return getPreferences(false).getBoolean(KEY_ALL_TAB_VIEW_TYPE, false);
    }

    /** The warning about playing or sending video over mobile data was not shown yet. */
    public static boolean isMobileDataWarningNeeded()
    {
        return !getPreferences(false).getBoolean(KEY_MOBILE_DATA_WARNING_SHOWN, false);
    }

    public static void setMobileDataWarningShown()
    {
        getPreferences(false).put(KEY_MOBILE_DATA_WARNING_SHOWN, Boolean.TRUE);
    }

    /**
     * The photo upload option the user chose (0: the default size), handed to the photo picker
     * and read back from its result under ContentFileUtil.EXTRA_UPLOAD_OPTION.
     */
    public static int getUploadSettings()
    {
        return getPreferences(true).getInt(KEY_IMAGE_UPLOAD_OPTION, 0);
    }
}
